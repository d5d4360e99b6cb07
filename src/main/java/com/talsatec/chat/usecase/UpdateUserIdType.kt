/*
 * Chooses whether UpdateSelectorUserIdUseCase adds or removes the given user ids.
 */
package com.talsatec.chat.usecase

sealed interface UpdateUserIdType {
    object Add : UpdateUserIdType
    object Remove : UpdateUserIdType
}
