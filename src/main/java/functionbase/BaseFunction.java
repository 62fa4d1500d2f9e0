package functionbase;

/**
 * Marker type shared by the function interfaces; R is the type of the result.
 */
public interface BaseFunction<R> {
}
