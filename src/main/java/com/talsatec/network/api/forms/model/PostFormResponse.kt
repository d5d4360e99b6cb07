/*
 * Parses the reply to a form submission into its id, organisation and nested form and
 * template-version objects, using Gson key mapping.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class PostFormResponse(
    @SerializedName("id")
    val id :Int,
    @SerializedName("organisation_id")
    val organisationId: Int,
    @SerializedName("form")
    val postForm: PostForm,
    @SerializedName("form_template_version")
    val postFormTemplateVersion: PostFormTemplateVersion
    )
