/*
 * Declares an empty class with no members or behaviour.
 */
package com.talsatec.feature.forms.data.network

class KitmanFormsApiProviderSpecKt
