// Stands in for Play review's ReviewInfo: the served class keeps its accessors package-private, so
// the app's own request flow cannot build or read one.
package review.client;

public abstract class ReviewInfo {
}
