package calrenor.io.scholarscollege.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MyCustomProgressBar extends View {
    public MyCustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
