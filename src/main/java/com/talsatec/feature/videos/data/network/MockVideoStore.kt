package com.talsatec.feature.videos.data.network

/**
 * Resource file names the mock store loads its canned responses from.
 */
const val JSON_MOCKED_VIDEO_RESPONSE = "get_videos_by_category_response.json"
const val JSON_MOCKED_VIDEO_CATEGORIES_RESPONSE = "video_categories_response.json"
const val JSON_MOCKED_VIDEO_COMMENTS_RESPONSE = "video_comments_response.json"

private const val MOCK_USER_ID = 123L
private const val MOCK_PLAYER_ID = 234L
private const val MOCK_USER_NAME = "Jordan Sample"

/**
 * Paging waits twice as long as a plain GET, 1000 ms against 500 ms.
 */
private const val ARTIFICIAL_GET_DELAY_MS = 500L
private const val ARTIFICIAL_POST_DELAY_MS = 2000L
private const val ARTIFICIAL_PAGING_DELAY_MS = ARTIFICIAL_GET_DELAY_MS * 2

private const val MOCK_VIDEO_URL =
    "https://media.istockphoto.com/id/1426881162/video/soccer-football-championship-stadium-with-crowd-of-fans-blue-team-attack-and-score-goal.mp4?s=mp4-640x640-is&k=20&c=5uaH1mM-5nF9n6dqQmo7-Wp4n21EaUqnVanyH9Th4Rs="

/**
 * Searching for this term makes the mock fail, to exercise error handling.
 */
private const val MOCK_SEARCH_ERROR_TERM = "error"
