/*
 * Gives a version policy three plain int fields to fill while it chooses between the local and the
 * remote module. R1.d_2.selectModule copies a, b and c into the inherited fields only after the
 * policy returns.
 */
package C2;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * The code's name for play-services' DynamiteModule.VersionPolicy.SelectionResult (fields renamed
 * by R8): a the local version, b the remote one, c the selection (-1 local, 1 remote, 0 none).
 * R1.d_2 copies them into the real fields.
 */
public class s_2 extends DynamiteModule.VersionPolicy.SelectionResult {
    public int a;
    public int b;
    public int c;
}
