/*
 * Groups filter options under a title and subtitle with light and dark image URLs, and compares
 * and hashes by all five fields.
 */
package app.fare.card;

import format.FormatUtils;
import runtime.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Filter {
    public final List<FilterOption> filterOptions;
    public final String imageUrl;
    public final String imageUrlDark;
    public final JSONObject subTitle;
    public final JSONObject title;

    /**
     * Only the two image URLs are checked non-null; title, subTitle and the option list are stored
     * as given, with no copy.
     */
    public Filter(JSONObject title, JSONObject subTitle, ArrayList arrayList, String mImageUrl, String mImageUrlDark) {
        KotlinIntrinsics.checkNotNullParameter(mImageUrl, "mImageUrl");
        KotlinIntrinsics.checkNotNullParameter(mImageUrlDark, "mImageUrlDark");
        this.title = title;
        this.subTitle = subTitle;
        this.filterOptions = arrayList;
        this.imageUrl = mImageUrl;
        this.imageUrlDark = mImageUrlDark;
    }

    /** The options of this filter; the purchase wizard reads them as the choices it can skip. */
    public final List<FilterOption> getFares() {
        // Returns the stored list itself, so a caller that changes it changes this filter's
        // options and its hash.
        return filterOptions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) obj;
        return KotlinIntrinsics.areEqual(this.title, filter.title) && KotlinIntrinsics.areEqual(this.subTitle, filter.subTitle) && KotlinIntrinsics.areEqual(this.filterOptions, filter.filterOptions) && KotlinIntrinsics.areEqual(this.imageUrl, filter.imageUrl) && KotlinIntrinsics.areEqual(this.imageUrlDark, filter.imageUrlDark);
    }

    public final int hashCode() {
        JSONObject jSONObject = this.title;
        // title and subTitle may be null and then count as 0, while filterOptions and both URLs
        // are dereferenced and must be set.
        int line = (jSONObject == null ? 0 : jSONObject.hashCode()) * 31;
        JSONObject jSONObject2 = this.subTitle;
        return this.imageUrlDark.hashCode() + ((this.imageUrl.hashCode() + ((this.filterOptions.hashCode() + ((line + (jSONObject2 != null ? jSONObject2.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Filter(mTitle=");
        sb.append(this.title);
        sb.append(", mSubTitle=");
        sb.append(this.subTitle);
        sb.append(", mFilterOptionList=");
        sb.append(this.filterOptions);
        sb.append(", mImageUrl=");
        sb.append(this.imageUrl);
        sb.append(", mImageUrlDark=");
        return FormatUtils.build(sb, this.imageUrlDark, ")");
    }
}
