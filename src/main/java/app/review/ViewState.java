/*
 * States of the NFC sheet; showState maps them by ordinal, so their declaration order matters.
 */
package app.review;

public enum ViewState
{
    WARN,
    FAILED,
    VALID,
    LOAD;

    ViewState()
    {
    }
}
