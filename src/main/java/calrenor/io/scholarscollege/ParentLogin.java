/*
 * Shows the parent login layout. When the bound login button is clicked, it opens ParentHome in a
 * fresh task and closes this screen.
 */
package calrenor.io.scholarscollege;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public class ParentLogin extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parent_login);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        Intent intent=new Intent(this,ParentHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
