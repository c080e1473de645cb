// Stand-in for the AnyLayer library's entry point: written for this app's calls; dialog(context)
// builds a dialog layer.
package per.goweii.anylayer;

import android.content.Context;

import androidx.annotation.NonNull;

public class AnyLayer {

    @NonNull
    public static Layer dialog(@NonNull Context context) {
        return new Layer(context);
    }
}
