/*
 * Reads a weight value from Bluetooth LE advertisements and returns it to the caller. onCreate
 * turns Bluetooth on if needed, listens for the adapter reaching the on state and starts an LE
 * scan. Each advertisement goes to scanCallback, which, on the UI thread, converts the payload to
 * hex and keeps only frames of the expected shape. A kept frame either shows a finished weight
 * with the confirm button or puts the screen back to waiting. The last shown weight stays in the
 * weight field and is sent back as the result when confirm is tapped; onDestroy unregisters the
 * receiver and stops the scan.
 */
package com.fennono.mall.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

import app.common.NumberFormatUtils;
import app.navigation.BigDecimalUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mylike_mall/BodyMeasureActivity")
public class BodyMeasureActivity extends AppCompatActivity {

    public static final String TAG = "BodyMeasureActivity";
    /**
     * Null on devices without Bluetooth; every use in this class checks it first.
     */
    public BluetoothAdapter bluetoothAdapter;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.tv_confirm)
    public BLTextView tvConfirm;

    /**
     * Set only when a finished frame is shown, formatted to one decimal; until then it is null,
     * and confirm is made visible only together with setting it.
     */
    public String weight;

    /**
     * The platform may call this off the UI thread for each advertisement seen, so views are
     * touched only inside the posted Runnable; a device that keeps advertising redraws the screen
     * on every report.
     */
    public BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Trailing zero hex digits are stripped before the length check, so the length
                    // of 34 applies to the payload without its zero padding.
                    String byteString = trimTrailingZeros(bytesToHexString(bytes));
                    // Frames that do not match the prefix and length are ignored and leave the
                    // screen unchanged.
                    if (byteString.startsWith("10FFC0") && byteString.length() == 34) {
                        Log.d(TAG, "byte: " + byteString);
                        // The single hex digit at index 21 decides the branch: 5 shows the
                        // reading, any other value resets the screen to waiting.
                        String signStr = byteString.substring(21, 22);
                        Log.d(TAG, "byte.message: " + signStr);
                        if (TextUtils.equals(signStr, "5")) {
                            progressBar.setVisibility(View.GONE);
                            // The four hex digits at indices 8 to 11 are read as an unsigned
                            // number and divided by 100 at scale 1: for example 1F40 parses to
                            // 8000, giving 80.0.
                            String weightStr = byteString.substring(8, 12);
                            Log.d(TAG, "weight: " + weightStr);
                            weight = NumberFormatUtils.formatOneDecimalFloat(BigDecimalUtils.divideFloatScaled(Long.parseLong(weightStr, 16), 100f, 1));
                            tvWeight.setText(weight);
                            tvConfirm.setVisibility(View.VISIBLE);
                            tvTip.setVisibility(View.GONE);
                        } else {
                            // Hiding confirm and clearing the text means the previous weight
                            // cannot be confirmed from the screen while a new reading is in
                            // progress.
                            progressBar.setVisibility(View.VISIBLE);
                            tvConfirm.setVisibility(View.GONE);
                            tvWeight.setText("");
                            tvTip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }
    };

    /**
     * Bluetooth turns on some time after enable() returns, and a scan started before then fails,
     * so the scan starts again once the adapter is on.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                startScan();
            }
        }
    };

    /**
     * Does nothing without an adapter; it runs from onCreate and again from stateReceiver once the
     * adapter turns on.
     */
    private void startScan() {
        if (bluetoothAdapter == null) {
            return;
        }
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
        bluetoothAdapter.startLeScan(scanCallback);
    }

    /**
     * Each byte is masked to 0..255 and written as two uppercase hex digits, a single digit
     * getting a leading 0: bytes 0x10 and 0x05 give 1005. An empty array gives an empty string.
     */
    public String bytesToHexString(byte[] src) {
        String hex = "";
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                hex += 0;
            }
            hex += hv.toUpperCase();
        }
        return hex;
    }

    // 十六进制字符串转整数
    public int covert(String str) {
        String[] strA = {"A", "B", "C", "D", "E", "F"};
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i <= 9; i++) {
            map.put(i + "", i);
        }
        for (int i = 10; i < 16; i++) {
            map.put(strA[i - 10], i);
        }
        int length = str.length();
        String[] arr = new String[length];
        for (int i = 0; i < length; i++) {
            arr[i] = str.substring(i, i + 1);
        }
        int num = 0;
        for (int i = 0; i < length; i++) {
            double d = Math.pow((double) 16, (double) (length - 1 - i));
            num += map.get(arr[i]) * (d);
        }
        return num;
    }

    /**
     * 去除字符串末尾的“0”
     *
     * @param oldStr 需要去除0的字符
     * @return 去除0后的字符
     */
    public String trimTrailingZeros(String oldStr) {
        // Walks from the end, skipping zeros until the first other character, then copies
        // everything before it and reverses the buffer: 1A00 gives 1A. A string of only zeros
        // becomes empty, and null is returned as is.
        if (oldStr != null) {
            //去掉末尾的0
            StringBuffer sb = new StringBuffer();
            char[] c = oldStr.toCharArray();
            int flag = 1;
            for (int i = c.length - 1; i >= 0; i--) {
                if (flag == 1) {
                    if (c[i] != '0') {
                        sb.append(c[i]);
                    }
                    if (sb.length() > 0) {
                        flag = 0;
                    }
                } else {
                    sb.append(c[i]);
                }
            }
            oldStr = sb.reverse().toString();
        }
        return oldStr;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_body_measure);
        // Binding runs after setContentView so the generated binding finds the views; it also
        // wires the confirm click to onViewClicked.
        ButterKnife.bind(this);
        // 获取系统蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备是否支持蓝牙
        if (bluetoothAdapter != null) {
            // 若未打开蓝牙
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
            String deviceName = bluetoothAdapter.getName();
            String deviceHardwareAddress = bluetoothAdapter.getAddress();
        }
        // Registered before the first scan so the adapter reaching the on state after enable() is
        // not missed; it is unregistered in onDestroy.
        registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        startScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
        // 停止扫描
        if (bluetoothAdapter != null) {
            // Stopping with the same callback instance that started the scan ends delivery to this
            // activity.
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The launching intent is reused as the result, so its existing extras go back to the
        // caller along with weight.
        Intent intent = getIntent();
        intent.putExtra("weight", weight);
        setResult(RESULT_OK, intent);
        finish();
    }
}
