// Stand-in: a Lottie keyframe value type under the name the app uses; the keyframe keeps it as its
// start and end value and calls nothing on it.
package app.payments;

public interface PaymentMethodViewHolder {
}
