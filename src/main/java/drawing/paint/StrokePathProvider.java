package drawing.paint;

/**
 * Declares nothing beyond PathProvider and serves only as a type tag.
 */
public interface StrokePathProvider extends PathProvider {
}
