/*
 * Wraps a downstream listener and applies one of three post-processing steps, chosen by the mode
 * given at construction, before forwarding a result. Mode 0 records a discovery id on the shared
 * service, but only for code 972. Mode 1 may first run a refresh on the service, then delivers the
 * original result through a RetryCallback. Any other mode rewrites the numeric operator ids of the
 * products as display names.
 */
package transit;

import codec.hex.SettingsStore;

import app.ccm.Configuration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TransitCallback implements Configuration
{
	public TransitCallback(TransitService service, Configuration next, int mode)
	{
		this.mode = mode;

		this.service = service;
		this.next = next;
	}

	@Override
	public final void onResult(int code, JSONObject data, JSONObject error)
	{
		switch(mode)
	{
		case 0:
		{
			// If the key is missing, the service stores "noId" instead.
			if(code == 972) service.discoveryPoId = data.optString("discoveryGivenPoId", "noId");

			next.onResult(code, data, error);
			break;
		}
		case 1:
		{
			// On success with a stored setting of zero or less, forwarding is deferred until the
			// refresh reports back. The RetryCallback then passes on the original code and data,
			// or the refresh's error. Errors skip the refresh and drop the data.
			if(error == null)
			{
				// Refresh first while the stored value is not set yet
				if(SettingsStore.getInstance().getInt("a1NlcnZlckNvbmZpZ3VyYXRpb25MYXN0VmVyc2lvbktleQ==") <= 0) service.refresh(new RetryCallback(next, code, data));
				else next.onResult(code, data, null);
			}
			else next.onResult(code, null, error);
			break;
		}
		// Covers every mode other than 0 and 1.
		default:
		{
			// Replace numeric operator ids of the products with display names
			if(data != null)
			{
				JSONArray products = data.optJSONArray("products");
				if(products != null)
				{
					for(int i = 0; i < products.length(); i++)
					{
						JSONObject product = products.optJSONObject(i);
						String operator;
						// A missing operator reads as -1 and, like any unlisted id, becomes an
						// empty string. For example, 22 becomes "REM" and 1 becomes "".
						switch(product.optInt("operator", -1))
						{
							case 2: operator = "STM"; break;
							case 3: operator = "RTL"; break;
							case 4: operator = "exo - TRAIN"; break;
							case 5: operator = "RTC"; break;
							case 6: operator = "STL"; break;
							case 7: operator = "exo - Secteur Sore-Varennes"; break;
							case 8: operator = "exo \u2013 Secteur Sainte-Julie"; break;
							case 9: operator = "exo \u2013 Secteur Vall\u00e9e-du-Richelieu"; break;
							case 10: operator = "exo - Secteur Chambly-Richelieu-Carignan"; break;
							case 11: operator = "exo \u2013 Secteur Richelain / Roussillon"; break;
							case 12: operator = "exo \u2013 Secteur Roussillon"; break;
							case 13: operator = "exo \u2013 Secteur Haut-Saint-Laurent"; break;
							case 14: operator = "exo \u2013 Secteur Sud-Ouest"; break;
							case 15: operator = "exo \u2013 Secteur Laurentides"; break;
							case 16: operator = "STL\u00e9vis"; break;
							case 17: operator = "exo \u2013 Secteur La Presqu'\u00cele"; break;
							case 18: operator = "exo \u2013 Secteur Terrebonne-Mascouche"; break;
							case 19: operator = "exo \u2013 Secteur L'Assomption"; break;
							case 20: operator = "Transport MRC Joliette"; break;
							case 21: operator = "ARTM"; break;
							case 22: operator = "REM"; break;
							default: operator = ""; break;
						}

						try
						{
							// Overwrites the field in place, so the data forwarded below carries
							// the names instead of the numbers.
							product.put("operator", operator);
						}
						catch(JSONException e)
						{
							// Wrapped as unchecked because onResult declares no checked
							// exceptions.
							throw new RuntimeException(e);
						}
					}
				}
			}

			next.onResult(code, data, error);
		}}
	}

	/**
	 * Receives the recorded discovery id in mode 0 and the refresh request in mode 1.
	 */
	private final TransitService service;
	private final Configuration next;
	private final int mode;
}
