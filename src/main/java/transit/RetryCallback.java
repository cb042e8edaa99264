/*
 * Bundles three unrelated callbacks that share one target, one data object and one int code, fixed
 * at construction. Each interface method casts the two object fields to its own types. A listener
 * that reports results uses a Configuration target, a state transform uses an Integer and a
 * CssLength, and a guarded action uses an UploadTask and ErrorMessages. An instance therefore
 * works only with the method whose types match the values it was built with; any other call fails
 * with a ClassCastException.
 */
package transit;

import app.ccm.Configuration;

import app.payment.StateTransform;

import app.product.CssLength;

import state.PaymentState;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import errors.ErrorMessages;

import org.json.JSONException;
import org.json.JSONObject;

import sync.GuardedAction;

import work.UploadTask;

public final class RetryCallback implements Configuration, StateTransform, GuardedAction
{
	public RetryCallback(Configuration next, int code, JSONObject data)
	{
		this.target = next;
		this.code = code;
		this.data = data;
	}

	public RetryCallback(Object next, int code, Object data)
	{
		this.target = next;
		this.data = data;
		this.code = code;
	}

	@Override
	public void onResult(int code, JSONObject data, JSONObject error)
	{
		// The code and data passed in are ignored: the target always receives the values captured
		// at construction.
		Configuration target = (Configuration)this.target;
		int code1 = this.code;

		if(error != null) 
		{
			// -100 marks a missing internet connection
			if(error.optString("description", "").equals("internet is not activated")) try
			{
				error.put("errorCode", -100);
			}
			catch(JSONException e) {}

			// An error always reaches the target, with data dropped. A failed put is swallowed, so
			// the error is still forwarded, just without the code.
			target.onResult(code1, null, error);
		}
		else target.onResult(code1, (JSONObject)this.data, null);
	}

	@Override
	public PaymentState apply2(PaymentState b, HtmlSpanner message)
	{
		Integer code;
		// Each field is applied only when set, and a null object or a zero code leaves the state
		// as it is. For example, null target, null data and code 5 only set the length to 5.
		if((code = (Integer)target) != null) b = b.withCode(code);

		CssLength pos;
		if((pos = (CssLength)data) != null) b = b.withPosition(pos);

		final int length;
		if((length = this.code) != 0) b = b.withLength(length);
		
		return b;
	}

	/**
	 * Reschedules the stored messages on the task's scheduler one step past the stored code
	 * (stored 2 becomes 3), then returns null.
	 */
	@Override
	public Object execute()
	{
		((UploadTask)target).scheduler.schedule((ErrorMessages)data, code + 1, false);
		return null;
	}

	private final Object target;
	private final Object data;
	private final int code;
}
