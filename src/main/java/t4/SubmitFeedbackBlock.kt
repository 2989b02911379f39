// The block that sends an order's review, under the name the feedback sheet gives it.
package t4

typealias SubmitFeedbackBlock = viewmodel.SendFeedbackBlock
