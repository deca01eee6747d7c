/*
 * Computes how a one-time investment grows, using three text fields and a period spinner, and
 * shows the amount invested, the interest earned and the maturity value. onCreateView reads the
 * decimal setting, finds the views in Initial, then wires the Calculate and Reset buttons.
 * Calculate runs Check, which validates the inputs before SetText computes each figure by
 * re-parsing the fields. Maturity_Amount reuses the result field that Total_Interest leaves
 * behind, so SetText must compute the interest first. Each shown figure becomes clickable to copy
 * its text.
 */
package dravenix.liem.freeloancalculator.loancalculator.Fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dravenix.liem.freeloancalculator.R;
import dravenix.liem.freeloancalculator.loancalculator.Utilis.Constants;

public class LumpsumFragment extends Fragment {

    public EditText edit_investment, edit_rate_return_lumpsun, edit_period_lumpsum;
    private Spinner spinner_period_lumpsum;

    public TextView text_investment_account, text_total_interest, text_maturity_value;
    private Button calculate, reset;

    /**
     * Holds the unrounded interest from the latest Total_Interest call; Maturity_Amount adds the
     * investment to it.
     */
    private Double result;
    private double investment, interest, month;
    /**
     * Number of decimal places passed to Constants.ROUND, read once each time the view is created.
     */
    private int DECIMAL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lumpsum, container, false);

        // Read before the button listeners exist, so every calculation rounds with this value.
        DECIMAL = Constants.DECIMAL(getActivity());
        Initial(rootView);
        Calculation();
        Reset();
        return rootView;
    }

    public void Initial(View view) {
        edit_investment = view.findViewById(R.id.edit_investment);
        edit_rate_return_lumpsun = view.findViewById(R.id.edit_rate_return_lumpsun);
        edit_period_lumpsum = view.findViewById(R.id.edit_period_lumpsum);

        spinner_period_lumpsum = view.findViewById(R.id.spinner_period_lumpsum);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text, Constants.PERIOD);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_down);
        spinner_period_lumpsum.setAdapter(arrayAdapter);

        calculate = view.findViewById(R.id.calculate);
        reset = view.findViewById(R.id.reset);

        text_investment_account = view.findViewById(R.id.text_investment_account);
        text_total_interest = view.findViewById(R.id.text_total_interest);
        text_maturity_value = view.findViewById(R.id.text_maturity_value);
    }

    /**
     * Returns the multiplier for the item currently selected, read afresh on each calculation, so
     * a spinner change takes effect at the next Calculate press.
     */
    public double Spin() {
        spinner_period_lumpsum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Launch();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return Launch();
    }

    /**
     * Maps the selection to months per period unit: 12 for the first Constants.PERIOD entry, 1 for
     * the second, and Constants.Period when neither matches. A period of 5 with the first entry
     * gives 60 months in Total_Interest.
     */
    public double Launch() {
        double a = Constants.Period;

        if (spinner_period_lumpsum.getSelectedItem().equals(Constants.PERIOD[0]))
            a = 12;
        else if (spinner_period_lumpsum.getSelectedItem().equals(Constants.PERIOD[1]))
            a = 1;
        return a;
    }

    public double getEditValue(EditText getEditValue) {
        // Double.valueOf throws NumberFormatException on text it cannot parse, which is why
        // callers go through Check first.
        return Double.valueOf(getEditValue.getText().toString());
    }

    public double Value(EditText ETV) {
        return getEditValue(ETV);
    }

    /**
     * A lone "." is not empty yet cannot be parsed, so Check rejects it apart from empty fields.
     */
    public boolean CheckDot(EditText checkDot) {
        return checkDot.getText().toString().equals(".");
    }

    public void Check() {
        // The && chain short-circuits, so Monthly_Investment parses the investment field only
        // after every text has passed the empty and dot checks. Any failed check shows the message
        // toast and leaves the result views as they were.
        if (!TextUtils.isEmpty(edit_investment.getText()) &&
                !TextUtils.isEmpty(edit_rate_return_lumpsun.getText()) &&
                !TextUtils.isEmpty(edit_period_lumpsum.getText()) &&
                !CheckDot(edit_investment) &&
                !CheckDot(edit_rate_return_lumpsun) &&
                !CheckDot(edit_period_lumpsum) &&
                Monthly_Investment() != null) {
            SetText();
        } else {
            Toast.makeText(getActivity(), getString(R.string.message), Toast.LENGTH_SHORT).show();
        }
    }

    public void Calculation() {
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Check();
            }
        });
    }

    public void Reset() {
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_investment.getText().clear();
                edit_rate_return_lumpsun.getText().clear();
                edit_period_lumpsum.getText().clear();

                text_investment_account.setText("-");
                text_total_interest.setText("-");
                text_maturity_value.setText("-");
            }
        });
    }

    public void SetText() {

        text_investment_account.setText(Constants.PLACE(Monthly_Investment()));
        CopyByClick(text_investment_account, Constants.PLACE(Monthly_Investment()));

        // Runs before Maturity_Amount because it sets result, which Maturity_Amount reads.
        text_total_interest.setText(Constants.PLACE(Total_Interest()));
        CopyByClick(text_total_interest, Constants.PLACE(Total_Interest()));

        text_maturity_value.setText(Constants.PLACE(Maturity_Amount()));
        CopyByClick(text_maturity_value, Constants.PLACE(Maturity_Amount()));
    }

    public void CopyByClick(TextView cbc, final String str) {
        // str is fixed when the listener is set, so a click copies the figure from the calculation
        // that set it. Each new calculation replaces the listener.
        cbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.copyToClipboard(getActivity(), str);
                Toast.makeText(getActivity(), getString(R.string.copy_text_to_clipboard), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private Double Total_Interest() {
        investment = Value(edit_investment);
        interest = Value(edit_rate_return_lumpsun);
        month = Value(edit_period_lumpsum) * Spin();
        // Turns an annual percentage into a monthly rate and compounds once per month. For 1000 at
        // 12 over 12 months, interest is 0.01 and the result is 1000 * (1.01^12 - 1) ≈ 126.83. A
        // rate of 0 gives 0.
        interest = interest / 100 / 12;
        result = investment * (Math.pow(interest + 1, month) - 1);
        return Constants.ROUND(result, DECIMAL);
    }

    // Relies on result having been set by Total_Interest()
    public Double Maturity_Amount() {
        investment = Value(edit_investment);
        // With the Total_Interest example this is 126.83 + 1000 ≈ 1126.83 before rounding.
        return Constants.ROUND(result + investment, DECIMAL);
    }

    public Double Monthly_Investment() {
        investment = Value(edit_investment);
        return Constants.ROUND(investment, DECIMAL);
    }
}
