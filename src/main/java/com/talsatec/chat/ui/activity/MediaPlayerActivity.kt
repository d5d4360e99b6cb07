/*
 * Plays one media URL, taken from a string extra of the launching intent, in a player view under a
 * toolbar with an up button. onCreate only sets up views; onStart builds a player if none is live,
 * streaming through the injected cache's data source factory, then rewinds and prepares it. Up,
 * back and destroy each release the player and set it to null, so the next onStart builds a new
 * one.
 */
package com.talsatec.chat.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.talsatec.chat.R
import com.talsatec.chat.data.local.cache.MediaCache
import com.talsatec.chat.databinding.MediaPlayerBinding
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
@AndroidEntryPoint
@Deprecated("Use MediaFullScreenActivity instead")
class MediaPlayerActivity : Hilt_MediaPlayerActivity() {

    /**
     * Its cache factory feeds both the media source and the player's default source factory, so
     * playback reads through the cache.
     */
    @Inject lateinit var mediaCache: MediaCache

    private lateinit var viewBinding: MediaPlayerBinding
    private lateinit var playerView: StyledPlayerView
    /**
     * Read lazily, so the intent is only queried when the first media item is built.
     */
    private val mediaUrl by lazy { intent.getStringExtra("EXTRAS_KEY_MEDIA_URL") }

    /**
     * Null whenever no player is live; initializePlayer builds one only in that case, and
     * releasePlayer resets it.
     */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = MediaPlayerBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.kitman_chat_media_player_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        playerView = viewBinding.playerView
        playerView.requestFocus()
    }

    /**
     * The up item releases and finishes, yet is still handed to super like any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            releasePlayer()
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        releasePlayer()
        super.onBackPressed()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
        playerView.onResume()
    }

    private fun initializePlayer() {
        // An existing player keeps its source and settings and is only rewound and prepared below.
        player?: run {
            // re-use the cached data source factory
            val mediaSourceFactory = ProgressiveMediaSource
                .Factory(mediaCache.getCacheFactory())
            val source = mediaSourceFactory
                .createMediaSource(createMediaItem())

            val player = ExoPlayer.Builder(this)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()

            player.setAudioAttributes(AudioAttributes.DEFAULT, true)
            // Passing true resets the position to the start of the new source.
            player.setMediaSource(source, true)
            player.playWhenReady = true
            playerView.player = player

            this.player = player
            playerView.player = this.player
        }
        // Runs on every start, so a returning activity with a live player restarts from position 0
        // of the first window instead of resuming.
        player?.seekTo(START_WINDOW, START_POSITION)
        player?.prepare()
    }

    private fun createMediaItem() = MediaItem.Builder()
        .setUri(Uri.parse(mediaUrl))
        .setMimeType(null) // mime type is left unset
        .build()

    private fun releasePlayer() {
        player?.release()
        // Nulling makes repeated calls, such as back followed by destroy, release the player only
        // once.
        player = null
    }
}

private const val START_POSITION = 0L
private const val START_WINDOW = 0
