package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.chat.data.local.SquadMemberListConfiguration
import com.talsatec.chat.models.KMLMessageInfoItem
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R as TemplateR

@Composable
fun MessageInfoListComposable(
  modifier: Modifier = Modifier,
  messageInfoItems: List<KMLMessageInfoItem>,
  header: @Composable LazyItemScope.() -> Unit = {
    ChatMessageInfoHeaderComposable(imageUri = "")
  },
) {
  LazyColumn(
    modifier = modifier.fillMaxSize()
  ) {
    item {
      Box(
        modifier = modifier
          .fillMaxSize()
          .background(Color.White)
          .padding(
            start = 0.dp,
            top = dimensionResource(id = R.dimen.message_details_thumbnail_padding_top),
            end = 0.dp,
            bottom = dimensionResource(id = R.dimen.message_details_thumbnail_padding_bottom)
          ),
        contentAlignment = Alignment.TopStart,
      ) {
        header()
      }
    }

    items(messageInfoItems.size) { index ->

      val key = messageInfoItems[index]
      key.squadMemberList
        .takeUnless { it.isEmpty() }
        ?.let { squadMembers ->
          val headerModifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = TemplateR.color.white))
            .padding(
              start = 0.dp,
              top = dimensionResource(id = R.dimen.chat_info_list_padding),
              end = 0.dp,
              bottom = 0.dp,
            )
            .padding(
              horizontal = dimensionResource(id = R.dimen.chat_info_list_padding),
              vertical = 0.dp,
            )

          Text(
            modifier = headerModifier,
            text = when (key) {
              is KMLMessageInfoItem.Read -> stringResource(
                id = R.string.kitman_chat_message_read_count,
                squadMembers.size
              )
              is KMLMessageInfoItem.Unread -> stringResource(
                id = R.string.kitman_chat_message_unread_count,
                squadMembers.size)
            },
            color = colorResource(id = TemplateR.color.grey_100_10),
            fontSize = dimensionResource(id = R.dimen.chat_info_list_header_font_size).value.sp,
            fontWeight = FontWeight.Bold,
          )

          SquadMemberListComposable(
            configs = squadMembers.map { squadMember ->
              SquadMemberListConfiguration(
                name = squadMember,
                rightAction = SquadMemberListConfiguration.RightAction.ChevronIcon(false)
              )
            }
          )
        }
    }
  }
}

@PreviewFontScale
@PreviewLightDark
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewMessageInfoListComposable() =
  KitmanTheme {
    MessageInfoListComposable(
      messageInfoItems = listOf(
        KMLMessageInfoItem.Read(
          squadMemberList = listOf("Alex Sample")
        ),
        KMLMessageInfoItem.Unread(
          squadMemberList = listOf("Jordan Example")
        ),
      ),
      header = {
        ChatMessageInfoHeaderComposable(
          imageUri = "",
          fullname = "Jordan Example",
          timestamp = "Today 11:00am",
          messageText = "I am not even feeling messaged today: the five Mondays I slept at in Vegas I would see during his flight to CEO space camp in San Nicholas Island were the active shooters in the labeled swamp stranding of whom were killed by the shooter. I felt like shooter and I have been out of commission these many years and the season finale I would say I am most likely to be cutting them slack. I mean it's not like I am not stupid but I am not sure how this works because I don't have chakras"
        )
      },
    )
  }
