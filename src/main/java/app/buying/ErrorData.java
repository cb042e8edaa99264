/*
 * Mutable record for an error shown in the buying flow: code, title, message, whether retry and
 * cancel are offered, and the card read state to move to. Value equality, hashing and toString
 * cover all six fields.
 */
package app.buying;

import runtime.KotlinIntrinsics;

import ui.card.CardReadState;

public final class ErrorData {
  public int mCode;
  public boolean mIsCancelable;
  public CardReadState mNewCardState;
  public boolean mIsRetryable;
  public String mTitle;
  public String mMessage;

  /**
   * Example: a mask of 0x06 keeps the given code and sets both texts to "Error". Bits 8 and 0x10
   * force retryable and cancelable to true.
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
    // Every constructor starts with NO_ACTION as the card state; only setNewCardState changes it.
    CardReadState mNewCardState = CardReadState.NO_ACTION;
    // The null checks run after the defaults are applied, so null texts are accepted only when
    // their mask bits are set.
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

  /** Every default: code -99, "Error" for both texts, retryable and cancelable. */
  public ErrorData() {
    this(0, null, null, false, false, 0x1f);
  }

  /**
   * No defaults are applied here, so title and message must be non-null.
   */
  public ErrorData(int mCode, String mTitle, String mMessage, boolean mIsRetryable, boolean mIsCancelable) {
    this(mCode, mTitle, mMessage, mIsRetryable, mIsCancelable, 0);
  }

  public final int getCode() {
    return this.mCode;
  }

  public final void setCode(int code) {
    this.mCode = code;
  }

  public final String getTitle() {
    return this.mTitle;
  }

  public final String getMessage() {
    return this.mMessage;
  }

  public final boolean isRetryable() {
    return this.mIsRetryable;
  }

  public final void setRetryable(boolean retryable) {
    this.mIsRetryable = retryable;
  }

  public final boolean isCancelable() {
    return this.mIsCancelable;
  }

  public final void setCancelable(boolean cancelable) {
    this.mIsCancelable = cancelable;
  }

  public final CardReadState getNewCardState() {
    return this.mNewCardState;
  }

  public final void setNewCardState(CardReadState state) {
    this.mNewCardState = state;
  }

  public final void setMessage(String str) {
    // Title and message stay non-null through their setters, which hashCode relies on.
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
    // This is the usual multiply-by-31 chain. 1231 and 1237 are the hash values Boolean uses for
    // true and false. The card state must be non-null, because setNewCardState does not check it.
    return (((((((((this.mCode * 31) + this.mTitle.hashCode()) * 31) + this.mMessage.hashCode()) * 31) + (this.mIsRetryable ? 1231 : 1237)) * 31) + (this.mIsCancelable ? 1231 : 1237)) * 31) + this.mNewCardState.hashCode();
  }

  @Override
  public String toString() {
    return "ErrorData(mCode=" + this.mCode + ", mTitle=" + this.mTitle + ", mMessage=" + this.mMessage + ", mIsRetryable=" + this.mIsRetryable + ", mIsCancelable=" + this.mIsCancelable + ", mNewCardState=" + this.mNewCardState + ")";
  }
}
