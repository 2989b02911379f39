/*
 * Builds composable blocks once at class load from shared content instances. defaultPreview keeps
 * the block built from ReviewItemContent.
 */
package app.ui.preview;

public abstract class PreviewLambdas {
    public static final store.map.ComposableBlock defaultPreview;

    static {
        ReviewItemContent reviewItemContent = ReviewItemContent.INSTANCE;
        defaultPreview = new store.map.ComposableBlock(1669265787, reviewItemContent, false);
        RatingPreviewLambda ratingPreviewLambda = RatingPreviewLambda.instance;
        new store.map.ComposableBlock(-1195967189, ratingPreviewLambda, false);
    }
}
