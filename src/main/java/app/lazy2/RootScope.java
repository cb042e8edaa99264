package app.lazy2;

/** Scope of component keys made without a qualifier (ComponentKey.forType). */
public @interface RootScope {
}
