// Stands in for the successful result handed to the request callback: the loaded image.
package app.requests;

public class ResultRef {
    public final d1.q_2 image;

    public ResultRef(d1.q_2 image) {
        this.image = image;
    }
}
