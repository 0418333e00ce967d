/*
 * Shows a fee list screen titled with the student name passed in the studentName extra. onCreate
 * sets up the action bar and calls init to find the spinner and recycler view. It then fills the
 * spinner with the sort choices in options. The recycler uses FeesAdapter, which inflates
 * item_fees rows and reports a fixed count of six.
 */
package calrenor.io.scholarscollege;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class ParentFeeAndpayments extends AppCompatActivity {
    Spinner spFees;
    RecyclerView rvFees;
    /**
     * Entries shown in the spinner, in order; its adapter is built from this array in onCreate.
     */
    String[] options= {"Created Time & Fee Name"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_fee_andpayments);
        // getSupportActionBar is dereferenced directly, so the activity's theme must provide an
        // action bar.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getIntent().getStringExtra("studentName"));
        // init must run before the spinner adapter is set, since init is what assigns spFees.
        init();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, options );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spFees.setAdapter(adapter);
    }

    void init(){
        spFees=findViewById(R.id.sp_fees);
        rvFees=findViewById(R.id.rv_fees);
        rvFees.setLayoutManager(new LinearLayoutManager(this));
        rvFees.setAdapter(new FeesAdapter());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ParentFeeAndpayments.this).inflate(R.layout.item_fees, parent, false));
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

        }
        @Override
        public int getItemCount() {
            return 6;
        }
        class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
