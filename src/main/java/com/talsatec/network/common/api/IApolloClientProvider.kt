/*
 * Supplies an Apollo GraphQL client and a hook for clearing it on logout.
 */
package com.talsatec.network.common.api

import com.apollographql.apollo.ApolloClient

interface IApolloClientProvider {

  fun apolloClient(): ApolloClient

  fun apolloClientLogout()

}
