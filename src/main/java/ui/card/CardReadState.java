/*
 * States of a card read; no behaviour is attached to the constants here.
 */
package ui.card;

public enum CardReadState {
    NO_ACTION,
    READ_CARD,
    READ_CARD_SUCCESS,
    READ_CARD_FAILED,
    READ_CARD_WARN,
    READ_CARD_NO_OPERATION,
    READ_CARD_CONTENT_AQUIRED
}
