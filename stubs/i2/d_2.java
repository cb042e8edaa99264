// Stand-in for play-services-tasks' OnCompleteListener under its obfuscated name: r(task) is
// onComplete.
package i2;

public interface d_2<T> {
    void r(o_2<T> completedTask);
}
