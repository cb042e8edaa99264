package app.buying;

import runtime.KotlinIntrinsics;

import ui.card.CardReadState;

/**
 * Error shown to the user. New instances always start with card state NO_ACTION.
 */
public final class ErrorData {
  public int mCode;
  public boolean mIsCancelable;
  public CardReadState mNewCardState;
  public boolean mIsRetryable;
  public String mTitle;
  public String mMessage;

  /**
   * Mask bits: 1 gives code -99, 2 title "Error", 4 message "Error", 8 retryable true, 16
   * cancelable true. Example: mask 6 keeps the code and uses "Error" for both texts.
   */
  public ErrorData(int mCode, String mTitle, String mMessage, boolean mIsRetryable, boolean mIsCancelable, int defaultsMask) {
    // Each set bit in defaultsMask replaces the matching argument with its default value
    if ((defaultsMask & 1) != 0) {
      mCode = -99;
    }
    if ((defaultsMask & 2) != 0) {
      mTitle = "Error";
    }
    if ((defaultsMask & 4) != 0) {
      mMessage = "Error";
    }
    CardReadState mNewCardState = CardReadState.NO_ACTION;
    // Checked after the defaults, so a null fails only when its bit is clear.
    KotlinIntrinsics.checkNotNullParameter(mTitle, "mTitle");
    KotlinIntrinsics.checkNotNullParameter(mMessage, "mMessage");
    boolean retryable = (defaultsMask & 8) != 0 ? true : mIsRetryable;
    boolean cancelable = (defaultsMask & 0x10) != 0 ? true : mIsCancelable;
    this.mCode = mCode;
    this.mTitle = mTitle;
    this.mMessage = mMessage;
    this.mIsRetryable = retryable;
    this.mIsCancelable = cancelable;
    this.mNewCardState = mNewCardState;
  }

  public final void setMessage(String str) {
    KotlinIntrinsics.checkNotNullParameter(str, "<set-?>");
    this.mMessage = str;
  }

  public final void setTitle(String str) {
    KotlinIntrinsics.checkNotNullParameter(str, "<set-?>");
    this.mTitle = str;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ErrorData)) {
      return false;
    }
    ErrorData errorData = (ErrorData) obj;
    if (this.mCode != errorData.mCode || !KotlinIntrinsics.areEqual(this.mTitle, errorData.mTitle) || !KotlinIntrinsics.areEqual(this.mMessage, errorData.mMessage) || this.mIsRetryable != errorData.mIsRetryable || this.mIsCancelable != errorData.mIsCancelable || this.mNewCardState != errorData.mNewCardState) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, with 31 as the multiplier and 1231/1237 for booleans.
    // Title and message cannot be null here because the constructor and setters reject null.
    return (((((((((this.mCode * 31) + this.mTitle.hashCode()) * 31) + this.mMessage.hashCode()) * 31) + (this.mIsRetryable ? 1231 : 1237)) * 31) + (this.mIsCancelable ? 1231 : 1237)) * 31) + this.mNewCardState.hashCode();
  }

  @Override
  public String toString() {
    return "ErrorData(mCode=" + this.mCode + ", mTitle=" + this.mTitle + ", mMessage=" + this.mMessage + ", mIsRetryable=" + this.mIsRetryable + ", mIsCancelable=" + this.mIsCancelable + ", mNewCardState=" + this.mNewCardState + ")";
  }
}
