/*
 * Wraps an Apollo exception as an unchecked Error that carries its localized message and, for
 * ApolloHttpException only, the raw HTTP status code. For any other exception, getErrorCode
 * returns 0.
 */
package com.talsatec.network;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;

public class KitmanError extends Error {
    private String errorMessage;
    private int errorCode;

    public KitmanError(ApolloException apolloException) {
        this.errorMessage = apolloException.getLocalizedMessage();
        if (apolloException instanceof ApolloHttpException)
            this.errorCode = ((ApolloHttpException) apolloException).rawResponse().code();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
