package app.model;

/** The same identification data under the name the entity factory returns. */
public interface ParsedElement extends app.element.ParsedElement {
}
