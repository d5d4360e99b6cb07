/*
 * Shows a document's video with its details below. When the details carry a content URI, an
 * ExoPlayer is built once, given a progressive media source for that URI, shown inside a
 * PlayerView through AndroidView, and released when it leaves composition. Without a URI, a
 * playback error component of the same height takes its place and receives the reload callback.
 * The metadata block is drawn in both cases, and a preview function renders the composable with
 * sample details.
 */
package com.talsatec.feature.documents.ui.compose

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.documents.R
import com.talsatec.feature.documents.ui.model.UIDocumentDetails
import com.talsatec.views.tso.ui.compose.VideoDetailsInformationComposable
import com.talsatec.views.tso.ui.compose.VideoPlaybackErrorComponent

@Composable
fun VideoPlayerViewComposable(
    documentDetails: UIDocumentDetails,
    onReloadClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        if (documentDetails.contentUri != null) {
            // remember has no key, so the player and its media source are built only once while
            // this branch stays in composition; a later change of contentUri does not rebuild
            // them.
            val exoPlayer = remember {
                ExoPlayer.Builder(context)
                    .build().apply {
                        val defaultDataSourceFactory = DefaultDataSource.Factory(context)
                        // The outer factory takes the inner DefaultDataSource.Factory as its base
                        // upstream factory.
                        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(
                            context,
                            defaultDataSourceFactory
                        )
                        val source: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(documentDetails.contentUri!!))
                        setMediaSource(source)
                        // prepare starts loading the source, but playWhenReady is not set here, so
                        // playback waits for the user.
                        prepare()

                    }
            }
            AndroidView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.document_media_player_height))
                    .testTag(stringResource(id = R.string.test_tag_document_details_media_player)),
                factory = {
                    PlayerView(context).apply {
                        // The controller starts hidden; the view's own touch handling can still
                        // show it.
                        hideController()
                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        player = exoPlayer
                        layoutParams =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                    }
                },
            )

            // With Unit as key the effect is set up once, and onDispose runs when this branch
            // leaves composition, either because contentUri became null or because the screen went
            // away. Without it the player's codecs and buffers would stay held.
            DisposableEffect(Unit) {
                onDispose {
                    exoPlayer.release()
                }
            }
        } else {
            // It uses the same height dimension as the player, so switching between the two does
            // not move the details block below.
            VideoPlaybackErrorComponent(
                dimensionResource(id = R.dimen.document_media_player_height),
                onReloadClick
            )
        }

        // It sits outside the if/else, so the file name, author, date and description show whether
        // or not the video can play.
        VideoDetailsInformationComposable(
            documentDetails.fileName,
            false,
            PLAYER_EMPTY_AVATAR_HOLDER,
            documentDetails.createdBy,
            documentDetails.dateCreated,
            documentDetails.description,
            listOf(),
            true,
            {}
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun VideoPlayerViewComposablePreview() {
    // contentUri is not passed here, so the preview uses the default value declared by
    // UIDocumentDetails.
    VideoPlayerViewComposable(
        documentDetails = UIDocumentDetails(
            id = 1001,
            fileName = "Multi disciplinary educational report on 2023-03-23.pdf",
            createdBy = "Alex Example Sample",
            dateCreated = "23 Mar 2022",
            description = "Generated in schedule upload disciplinary educational test at 27/03/2023",
            fileExtension = ".pdf"
        ),
        onReloadClick = {}
    )
}

private const val PLAYER_EMPTY_AVATAR_HOLDER = ""
