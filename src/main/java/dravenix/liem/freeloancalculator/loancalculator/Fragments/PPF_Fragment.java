/*
 * Computes recurring deposits that compound once per deposit, from an amount, an annual rate, a
 * duration and a spinner that sets how many deposits fall in each unit of the duration.
 * onCreateView loads the decimal setting, finds the views in Initial and wires Calculate and
 * Reset. Calculate runs Check, which validates the three fields before SetText fills in the total
 * invested, the interest and the maturity value, each worked out by re-parsing the fields.
 * Total_Interest calls Maturity_Value and Investment_Amount itself, so the figures do not depend
 * on the order of calls. Each shown figure can be clicked to copy it.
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

public class PPF_Fragment extends Fragment {

    private EditText edit_amount_ppf, edit_interest_ppf, edit_duration;
    private Spinner spinner_amount_ppf;
    private TextView text_investment_account, text_total_interest, text_maturity_value;
    private Button calculate, reset;

    /**
     * A scratch value written by Maturity_Value and then by Total_Interest; only those two methods
     * touch it.
     */
    private Double result;
    private double interest, month, amount;
    private int DECIMAL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ppf, container, false);

        // Read before the listeners are attached, so every calculation rounds to this many places.
        DECIMAL = Constants.DECIMAL(getActivity());
        Initial(rootView);
        Calculation();
        Reset();

        return rootView;
    }

    public void Initial(View view) {
        edit_amount_ppf = view.findViewById(R.id.edit_amount_ppf);
        edit_interest_ppf = view.findViewById(R.id.edit_interest_ppf);
        edit_duration = view.findViewById(R.id.edit_duration);
        spinner_amount_ppf = view.findViewById(R.id.spinner_amount_ppf);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_text, Constants.PPF);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_down);
        spinner_amount_ppf.setAdapter(arrayAdapter);

        text_investment_account = view.findViewById(R.id.text_investment_account);
        text_total_interest = view.findViewById(R.id.text_total_interest);
        text_maturity_value = view.findViewById(R.id.text_maturity_value);

        calculate = view.findViewById(R.id.calculate);
        reset = view.findViewById(R.id.reset);
    }

    public double Spin() {
        spinner_amount_ppf.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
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
     * Deposits per duration unit: 1 for the first Constants.PPF entry, 12 for the second, 0 when
     * neither matches. Maturity_Value both multiplies the deposit count by this value and divides
     * the annual rate by it, so 12 means monthly deposits at a twelfth of the rate.
     */
    public double Launch() {
        double a = 0;
        if (spinner_amount_ppf.getSelectedItem().equals(Constants.PPF[0]))
            a = 1;
        else if (spinner_amount_ppf.getSelectedItem().equals(Constants.PPF[1]))
            a = 12;
        return a;
    }

    public void SetText() {

        text_investment_account.setText(Constants.PLACE(Investment_Amount()));
        CopyByClick(text_investment_account, Constants.PLACE(Investment_Amount()));

        text_total_interest.setText(Constants.PLACE(Total_Interest()));
        CopyByClick(text_total_interest, Constants.PLACE(Total_Interest()));

        text_maturity_value.setText(Constants.PLACE(Maturity_Value()));
        CopyByClick(text_maturity_value, Constants.PLACE(Maturity_Value()));
    }

    public void CopyByClick(TextView cbc, final String str) {
        cbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.copyToClipboard(getActivity(), str);
                Toast.makeText(getActivity(), getString(R.string.copy_text_to_clipboard), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean CheckDot(EditText cd) {
        // A lone "." passes the empty check but cannot be parsed, so it is rejected here.
        return cd.getText().toString().equals(".");
    }

    public void Check() {
        // Because of short-circuiting, Investment_Amount parses the amount and duration only after
        // all the text checks pass. Otherwise the message toast is shown and the results stay
        // unchanged.
        if (!TextUtils.isEmpty(edit_amount_ppf.getText()) &&
                !TextUtils.isEmpty(edit_interest_ppf.getText()) &&
                !TextUtils.isEmpty(edit_duration.getText()) &&
                !CheckDot(edit_amount_ppf) &&
                !CheckDot(edit_interest_ppf) &&
                !CheckDot(edit_duration) &&
                Investment_Amount() != null) {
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
                edit_amount_ppf.getText().clear();
                edit_interest_ppf.getText().clear();
                edit_duration.getText().clear();

                text_investment_account.setText("-");
                text_total_interest.setText("-");
                text_maturity_value.setText("-");
            }
        });
    }

    //Maths
    public double Value(EditText value) {
        return getEditValue(value);
    }

    public double getEditValue(EditText ETV) {
        // Double.valueOf throws NumberFormatException on unparseable text, so this relies on
        // Check's filtering.
        return Double.valueOf(ETV.getText().toString());
    }

    public Double Investment_Amount() {
        // Deposit times deposits per unit times duration: 1000 yearly (multiplier 1) over 2 gives
        // 2000. Unlike the other two figures, this one is returned unrounded.
        return Spin() * Value(edit_amount_ppf) * Value(edit_duration);
    }

    public Double Maturity_Value() {
        amount = Value(edit_amount_ppf);
        month = Value(edit_duration) * Spin();
        // Per-deposit rate: the annual percentage divided by 100 and by the number of deposits per
        // unit.
        interest = Value(edit_interest_ppf) / 100 / Spin();
        // Deposits at the start of each step: 1000 at 0.01 over 12 steps gives 1000 * 12.6825 *
        // 1.01 ≈ 12809.33. A rate of 0 would give 0/0, so it pays in amount times the steps.
        result = interest == 0 ? amount * month
                : amount * ((Math.pow(interest + 1, month) - 1) / interest) * (interest + 1);
        return Constants.ROUND(result, DECIMAL);
    }

    public Double Total_Interest() {
        // For 1000 yearly at 10 over 2: interest is 0.1, maturity is 1000 * ((1.21 - 1) / 0.1) *
        // 1.1 = 2310 and the amount invested is 2000, so the interest is 310.
        result = Maturity_Value() - Investment_Amount();
        return Constants.ROUND(result, DECIMAL);
    }
}
