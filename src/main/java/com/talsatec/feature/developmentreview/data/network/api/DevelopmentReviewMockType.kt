/*
 * Maps each development review request to the name of a JSON asset file that the mock store reads
 * and parses in place of a network reply.
 */
package com.talsatec.feature.developmentreview.data.network.api

/**
 * jsonFile is a file name inside the app assets, handed to readAssetFile by the mock store.
 */
sealed class DevelopmentReviewMockType(val jsonFile: String) {
    /**
     * The mock store reads this list asset for both the paged list and the single-report lookup.
     */
    object GetDevelopmentReviews : DevelopmentReviewMockType("get_development_reviews.json")
    object GetDevelopmentReview : DevelopmentReviewMockType("get_development_review.json")
    object GetDevelopmentReviewTypes : DevelopmentReviewMockType("get_development_review_types.json")
    object GetAttachments : DevelopmentReviewMockType("attachments.json")
    object SaveAttachment : DevelopmentReviewMockType("saved_attachment.json")
    object PutDevelopmentReview : DevelopmentReviewMockType("put_development_review.json")
    object PostNewDevelopmentReview : DevelopmentReviewMockType("post_new_development_review.json")
    object GetDevelopmentReviewCreateTemplate :
        DevelopmentReviewMockType("get_development_review_create_template.json")
    object GetVideos : DevelopmentReviewMockType("videos.json")
    object GetFixtures : DevelopmentReviewMockType("fixtures.json")
    /**
     * The asset holds a whole playback session response; the mock store keeps only its token.
     */
    object GetKalturaToken : DevelopmentReviewMockType("kaltura_session_response.json")
}
