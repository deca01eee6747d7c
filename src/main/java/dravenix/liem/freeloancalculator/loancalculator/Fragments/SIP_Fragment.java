/*
 * Computes a recurring investment compounded monthly, from a deposit per month, an annual rate and
 * a period whose unit the spinner picks, then shows the total paid in, the interest and the
 * maturity value. onCreateView loads the decimal setting, then Initial finds the views and
 * Calculation and Reset attach the button listeners. Calculate runs Check, which validates the
 * fields and then calls SetText, where each figure re-parses the inputs. Total_Interest recomputes
 * both of its operands, so it does not rely on earlier calls. Reset clears the inputs and puts
 * back the placeholder string, and each displayed figure copies its text when clicked.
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

public class SIP_Fragment extends Fragment {

    private EditText edit_investment_sip, edit_rate_return_sip, edit_period_sip;
    private TextView text_investment_amount, total_interest, text_maturity_value;

    private Spinner spinner_period_sip;
    private Button calculate, reset;

    /**
     * A scratch value, rewritten by Maturity_Amount and then by Total_Interest.
     */
    private Double result;
    private double investment, interest, month;
    private int DECIMAL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sip, container, false);

        // Loaded before Calculation wires the button, so every figure rounds with it.
        DECIMAL = Constants.DECIMAL(getActivity());

        Initial(rootView);
        Calculation();
        Reset();

        return rootView;
    }

    public void Initial(View view) {
        edit_investment_sip = view.findViewById(R.id.edit_investment_sip);
        edit_rate_return_sip = view.findViewById(R.id.edit_rate_return_sip);
        edit_period_sip = view.findViewById(R.id.edit_period_sip);

        spinner_period_sip = view.findViewById(R.id.spinner_period_sip);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text, Constants.PERIOD);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_down);
        spinner_period_sip.setAdapter(arrayAdapter);

        calculate = view.findViewById(R.id.calculate);
        reset = view.findViewById(R.id.reset);

        text_investment_amount = view.findViewById(R.id.text_investment_amount);
        total_interest = view.findViewById(R.id.total_interest);
        text_maturity_value = view.findViewById(R.id.text_maturity_value);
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
                Clear();
            }
        });
    }

    /**
     * Empties the inputs, so Check rejects a Calculate press until they are filled again, and puts
     * the R.string.slash placeholder in each result view.
     */
    public void Clear() {
        edit_investment_sip.getText().clear();
        edit_rate_return_sip.getText().clear();
        edit_period_sip.getText().clear();
        text_investment_amount.setText(getString(R.string.slash));
        total_interest.setText(getString(R.string.slash));
        text_maturity_value.setText(getString(R.string.slash));
    }

    public double Spin() {
        spinner_period_sip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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
     * Months per period unit: 12 for the first Constants.PERIOD entry, 1 for the second, and
     * Constants.Period when neither matches.
     */
    public double Launch() {
        double a = Constants.Period;

        if (spinner_period_sip.getSelectedItem().equals(Constants.PERIOD[0]))
            a = 12;
        else if (spinner_period_sip.getSelectedItem().equals(Constants.PERIOD[1]))
            a = 1;
        return a;
    }

    public double getEditValue(EditText getEditValue) {
        // Double.valueOf throws NumberFormatException on text it cannot parse, so parsing is
        // reached only through Check.
        return Double.valueOf(getEditValue.getText().toString());
    }

    public double Value(EditText ETV) {
        return getEditValue(ETV);
    }

    public void SetText() {

        text_investment_amount.setText(Constants.PLACE(Investment_Amount()));
        CopyByClick(text_investment_amount, Constants.PLACE(Investment_Amount()));

        total_interest.setText(Constants.PLACE(Total_Interest()));
        CopyByClick(total_interest, Constants.PLACE(Total_Interest()));

        text_maturity_value.setText(Constants.PLACE(Maturity_Amount()));
        CopyByClick(text_maturity_value, Constants.PLACE(Maturity_Amount()));
    }

    public void CopyByClick(TextView setText, final String str) {
        // str is captured when the listener is set, so a click copies the figure from the
        // calculation that set it. The next calculation replaces the listener.
        setText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.copyToClipboard(getActivity(), str);
                Toast.makeText(getActivity(), getString(R.string.copy_text_to_clipboard), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Catches the one-character "." input, which is non-empty yet unparseable.
     */
    public boolean CheckDot(EditText cd) {
        return cd.getText().toString().equals(".");
    }

    public void Check() {
        // Short-circuiting means Maturity_Amount parses all three fields only after every empty
        // and dot check passes. A failed check shows the message toast.
        if (!TextUtils.isEmpty(edit_investment_sip.getText()) &&
                !TextUtils.isEmpty(edit_rate_return_sip.getText()) &&
                !TextUtils.isEmpty(edit_period_sip.getText()) &&
                !CheckDot(edit_investment_sip) &&
                !CheckDot(edit_rate_return_sip) &&
                !CheckDot(edit_period_sip) &&
                Maturity_Amount() != null) {
            SetText();
        } else {
            Toast.makeText(getActivity(), getString(R.string.message), Toast.LENGTH_SHORT).show();
        }
    }

    public Double Total_Interest() {
        // For 1000 at 12 over 12 months, maturity is about 12809.33 and the amount paid in is
        // 12000, so the interest is about 809.33.
        result = Maturity_Amount() - Investment_Amount();
        return Constants.ROUND(result, DECIMAL);
    }

    public Double Maturity_Amount() {
        investment = Value(edit_investment_sip);
        interest = Value(edit_rate_return_sip);
        // Number of monthly deposits: a period of 2 with the first spinner entry gives 24.
        month = Value(edit_period_sip) * Spin();
        // Always a monthly rate, whichever spinner entry is chosen, since the deposits are counted
        // in months.
        interest = interest / 100 / 12;
        // 1000 at 0.01 over 12 steps gives 1000 * 12.6825 * 1.01 ≈ 12809.33. A rate of 0 would
        // give 0/0, so it pays in the investment times the steps.
        result = interest == 0 ? investment * month
                : investment * ((Math.pow(interest + 1, month) - 1) / interest) * (interest + 1);
        return Constants.ROUND(result, DECIMAL);
    }

    // Total amount paid in over the whole period
    public Double Investment_Amount() {
        // Both operands of Total_Interest are rounded this way, and its difference is rounded
        // again.
        return Constants.ROUND(Value(edit_investment_sip) * Value(edit_period_sip) * Spin(), DECIMAL);
    }
}
