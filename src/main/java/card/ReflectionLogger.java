package card;

/** The type of reflect.ReflectionHelper.logger (Gson's record helper); the code only reads it. */
public final class ReflectionLogger {
}
