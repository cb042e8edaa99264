package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The code's name for lifecycle's CreationExtras. */
public abstract class ModelExtras extends CreationExtras {
}
