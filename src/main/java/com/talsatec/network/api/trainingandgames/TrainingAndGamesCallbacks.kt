/*
 * Fixes one RequestTags tag onto RequestCallback for each training, game and kiosk endpoint. A
 * call site passes only the request, and the result reaches that request's handling under the
 * matching tag.
 */
package com.talsatec.network.api.trainingandgames

import com.talsatec.network.api.base.BaseRequest
import com.talsatec.network.api.base.RequestCallback
import com.talsatec.network.utils.RequestTags

/**
 * Like every class here, it adds only a tag. The response and failure paths are RequestCallback's
 * own.
 */
class TrainingSessionTypesCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_GET_TRAINING_SESSION_TYPES)

class TrainingSessionsCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_GET_TRAINING_SESSIONS)

class GamesCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_GET_GAMES)

class UpdatedTrainingSessionCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_POST_UPDATED_TRAINING_SESSION)

class CompletedGameRpeCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_POST_COMPLETED_GAME_RPE)

class KioskAthleteGameRpeCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_SUBMIT_ATHLETE_GAME)

class KioskTrainingSessionsCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_GET_KIOSK_TRAINING_SESSIONS)

class KioskGamesCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_GET_KIOSK_GAMES)

/**
 * Shares TAG_POST_INDIVIDUAL_TRAINING_SESSION with
 * QuestionnaireRequest.postTrainingSessionQuestionnaire, so both kinds of result arrive under one
 * tag.
 */
class IndividualSessionRpeCallback(request: BaseRequest) :
    RequestCallback(request, RequestTags.TAG_POST_INDIVIDUAL_TRAINING_SESSION)
