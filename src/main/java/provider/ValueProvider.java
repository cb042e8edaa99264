package provider;

/** The code's name for kotlin's Function0 (R5.a_2), whose invoke() is provide(). */
public interface ValueProvider extends R5.a_2 {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
