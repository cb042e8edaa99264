package binding;

import androidx.viewbinding.ViewBinding;

/** The bindings' name for androidx's ViewBinding. */
public interface LayoutBinding extends ViewBinding {
}
