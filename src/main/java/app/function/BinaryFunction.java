package app.function;

import functionbase.BaseFunction;

/**
 * Represents a function accepting two arguments and producing a result. The function has a
 * type parameter for each argument and a third for the type of the result.
 */
public interface BinaryFunction<P1, P2, R> extends BaseFunction<R> {

    /**
     * Applies this function to the given arguments.
     */
    R apply(P1 p1, P2 p2);
}
