package app.model;

import app.entity.ContractValidity;

/** The validity of one contract as an offer holder reads it from the card's JSON. */
public interface ParsedOffer extends ContractValidity {
}
