package app.ui.preview;

/**
 * Each preview lambda is wrapped once at class load, with its own fixed key.
 */
public abstract class PreviewLambdas {
    public static final e0.d_2 defaultPreview;

    static {
        ReviewItemContent reviewItemContent = ReviewItemContent.instance;
        defaultPreview = new e0.d_2(1669265787, reviewItemContent, false);
        RatingPreviewLambda ratingPreviewLambda = RatingPreviewLambda.instance;
        new e0.d_2(-1195967189, ratingPreviewLambda, false);
    }
}
