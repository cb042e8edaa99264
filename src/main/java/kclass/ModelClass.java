package kclass;

/** The code's name for Kotlin's KClass (a model class as the view-model provider takes it). */
public interface ModelClass {
}
