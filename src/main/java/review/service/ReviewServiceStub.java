/*
 * Base for service-side implementations of ReviewService; its transaction code constant is zero.
 */
package review.service;

public abstract class ReviewServiceStub extends BinderBase implements ReviewService {
    public final static int defaultTransactionCode;

    static {
        defaultTransactionCode = 0;
    }
}
