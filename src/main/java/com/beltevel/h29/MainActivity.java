/*
 * Loads thirteen text assets into parallel string arrays, zips them into row objects and lists the
 * rows whose day number equals a day key computed from the current time, beside a clock that
 * updates every second. onCreate reads every file, builds the full row list, wraps it in
 * ListViewAdapter and filters it to today's key. The k15 and k16 handlers step that key back or
 * forward by one day and filter again. Filtering rewrites the activity's arraylist in place, and
 * that list is what the ListView shows, while the adapter searches its own full copy. A Timer task
 * posts a clock update to the UI thread each second, and onDestroy cancels the timer.
 */
package com.beltevel.h29;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows one day's rows from thirteen line-aligned text assets. Row j is built from line j of each
 * of 1.txt to 13.txt, and the list keeps only rows whose day number, from 8.txt, equals the
 * selected day number.
 */
public class MainActivity extends Activity {
    /**
     * The one adapter for listView, set in onCreate; k15 and k16 call filter on it to change which
     * day is shown.
     */
    ListViewAdapter adapter;
    TextView clockView;
    EditText dayInput,thirdInput,firstInput;
    /**
     * Thirteen parallel arrays, one per asset file; index j in each array holds line j of that
     * file, and slots past a file's last line stay null.
     */
    String[] column1;
    String[] column2;
    String[] column3;
    String[] column4;
    String[] column5;
    String[] column6;
    String[] column7;
    String[] column8;
    String[] column9;
    String[] column10;
    String[] column11;
    String[] column12;
    String[] column13;
    /**
     * The selected day key: today's key after onCreate, then the shifted key after each k15 or k16
     * press.
     */
    int dayNumber;
    /**
     * Runs timerTask on the Timer's own background thread, not the UI thread; onDestroy cancels it
     * so ticks stop with the activity.
     */
    Timer timer = new Timer();
    myTimer timerTask = new myTimer();
    /**
     * Net offset in days from today, starting at 0. After any press of k15 or k16, the key shown
     * equals today's key plus this value.
     */
    int dayShift;
    ListView listView;
    /**
     * This list becomes the adapter's live, filtered list, so filter clears and refills it in
     * place.
     */
    ArrayList<WorldPopulation> arraylist = new ArrayList<WorldPopulation>();
    String pendingText;
    /**
     * Write position shared by all thirteen read loops; each loop resets it to 0 before reading,
     * so after onCreate it holds the line count of the last file whose reader opened.
     */
    int lineIndex;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listView);
        dayInput = findViewById(R.id.editText2);
        clockView = findViewById(R.id.textView161);
        long time=System.currentTimeMillis();
        // Milliseconds divided by 86,400,000 give days since the Unix epoch as a fraction, and the
        // constant is subtracted before the int cast. The cast truncates toward zero, so a result
        // of 9.6 becomes key 9.
        double day=( (double) time/(24*60*60*1000) )-17530.875;
        dayNumber=(int) day;
        // filter reads the key back from this field as plain decimal text with no padding. Each
        // row's day number must match that exact form, such as "9".
        dayInput.setText(""+dayNumber);
        // First tick after one second, then one every second; a TimerTask can be scheduled only
        // once, so this call must not run twice for the same timerTask.
        timer.schedule(timerTask, 1000,1000);

        // Every array has a fixed 15491 slots, and the row loop below walks all of them however
        // many lines each file supplied.
        column1 = new String[15491];
        column2 = new String[15491];
        column3 = new String[15491];
        column4 = new String[15491];
        column5 = new String[15491];
        column6 = new String[15491];
        column7 = new String[15491];
        column8 = new String[15491];
        column9 = new String[15491];
        column10 = new String[15491];
        column11 = new String[15491];
        column12 = new String[15491];
        column13 = new String[15491];

        // If the asset cannot be opened, fin stays null, the read below is skipped and column1
        // stays all null; the same open-then-read pattern repeats for each of the other twelve
        // files.
        BufferedReader fin = null;
        try{
            InputStream inputStream =getAssets().open("1.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }


        if (fin != null) {
            // readLine strips the line terminator and returns null at end of stream, which ends
            // the loop; an IOException during the read is swallowed, keeping the lines already
            // stored.
            try {
                String line ;
                lineIndex=0;

                while((line = fin.readLine()) != null) {
                    column1[lineIndex]=line;
                    lineIndex++;

                }
                fin.close();
            }
            catch (IOException e) {


            }
        }
        BufferedReader fin2 = null;
        try{
            InputStream inputStream =getAssets().open("2.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin2 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }


        if (fin2 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin2.readLine()) != null) {
                    column2[lineIndex]=line;
                    lineIndex++;

                }
                fin2.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin3 = null;
        try{
            InputStream inputStream =getAssets().open("3.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin3 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }



        if (fin3 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin3.readLine()) != null) {
                    column3[lineIndex]=line;
                    lineIndex++;

                }
                fin3.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin4 = null;
        try{
            InputStream inputStream =getAssets().open("4.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin4 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }



        if (fin4 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin4.readLine()) != null) {
                    column4[lineIndex]=line;
                    lineIndex++;

                }
                fin4.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin5 = null;
        try{
            InputStream inputStream =getAssets().open("5.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin5 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }


        if (fin5 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin5.readLine()) != null) {
                    column5[lineIndex]=line;
                    lineIndex++;

                }
                fin5.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin6 = null;
        try{
            InputStream inputStream =getAssets().open("6.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin6 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }


        if (fin6 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin6.readLine()) != null) {
                    column6[lineIndex]=line;
                    lineIndex++;

                }
                fin6.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin7 = null;
        try{
            InputStream inputStream =getAssets().open("7.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin7 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }


        if (fin7 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin7.readLine()) != null) {
                    column7[lineIndex]=line;
                    lineIndex++;

                }
                fin7.close();
            }
            catch (IOException e) {

            }
        }

        // Lines from 8.txt become each row's dayNumber, the only column that filter compares with
        // the key.
        BufferedReader fin8 = null;
        try{
            InputStream inputStream =getAssets().open("8.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin8 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }

        if (fin8 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin8.readLine()) != null) {
                    column8[lineIndex]=line;
                    lineIndex++;

                }
                fin8.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin9 = null;
        try{
            InputStream inputStream =getAssets().open("9.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin9 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }

        if (fin9 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin9.readLine()) != null) {
                    column9[lineIndex]=line;
                    lineIndex++;

                }
                fin9.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin10 = null;
        try{
            InputStream inputStream =getAssets().open("10.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin10 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }

        if (fin10 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin10.readLine()) != null) {
                    column10[lineIndex]=line;
                    lineIndex++;

                }
                fin10.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin11 = null;
        try{
            InputStream inputStream =getAssets().open("11.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin11 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }

        if (fin11 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin11.readLine()) != null) {
                    column11[lineIndex]=line;
                    lineIndex++;

                }
                fin11.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin12 = null;
        try{
            InputStream inputStream =getAssets().open("12.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin12 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }

        if (fin12 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin12.readLine()) != null) {
                    column12[lineIndex]=line;
                    lineIndex++;

                }
                fin12.close();
            }
            catch (IOException e) {

            }
        }

        BufferedReader fin13 = null;
        try{
            InputStream inputStream =getAssets().open("13.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            fin13 = new BufferedReader(inputStreamReader);
        }catch (IOException e){
            e.printStackTrace();
        }

        if (fin13 != null) {
            try {
                String line ;
                lineIndex=0;

                while((line = fin13.readLine()) != null) {
                    column13[lineIndex]=line;
                    lineIndex++;

                }
                fin13.close();
            }
            catch (IOException e) {

            }
        }

        // Always builds column1.length rows, 15491, pairing slot j of every array; a slot that its
        // file did not fill gives a null field in that row.
        for (int j = 0; j < column1.length; j++) {
            WorldPopulation worldpopulation = new WorldPopulation(column1[j], column2[j],column3[j], column4[j],column5[j], column6[j],column7[j], column8[j],column9[j], column10[j],column11[j], column12[j],column13[j]);
            arraylist.add(worldpopulation);
        }

        // The adapter must be assigned before filter runs, because filter passes this field to
        // listView.setAdapter.
        adapter = new ListViewAdapter(this, arraylist);

        // This first filter shows only today's rows, and the setAdapter call inside filter is what
        // first attaches the adapter to listView.
        adapter.filter(dayInput.getText().toString());

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the Timer thread, so no further clock updates
        // are posted for this activity.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Shows a toast whose body is the inflated rew1 layout, placed with NO_GRAVITY and zero
     * offsets; it does not change the list or the day state.
     */
    public void k2(View view) {
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.NO_GRAVITY,0,0);
        View myView = getLayoutInflater().inflate(R.layout.rew1,null);
        toast.setView(myView);
        toast.show();
    }
    /**
     * Steps the shown day back by one. The base key is recomputed from the clock, not taken from
     * dayNumber, then offset by the old dayShift minus one, and dayShift is decremented to match.
     * The cast applies to day before the subtraction. With today's key 100 and shift 0, the first
     * press shows 99 and leaves shift at -1; a second press shows 100 - 1 - 1 = 98 with shift -2.
     */
    public void k15(View view){
        long time=System.currentTimeMillis();
        double day=( (double)time/(24*60*60*1000) )-17530.875;
        dayNumber=(int) day-1+dayShift;
        dayShift--;
        dayInput.setText(""+dayNumber);
        adapter.filter(dayInput.getText().toString());
    }

    /**
     * Mirrors k15: offsets by the old dayShift plus one, then increments it. From shift -2 with
     * today's key 100, a press shows 100 + 1 - 2 = 99 and leaves shift at -1, so k15 and k16 undo
     * each other. Because the base is read from the clock each time, a press made after the key
     * rolls over counts from the new day.
     */
    public void k16(View view){
        long time=System.currentTimeMillis();
        double day=( (double)time/(24*60*60*1000) )-17530.875;
        dayNumber=(int) day+1+dayShift;
        dayShift++;
        dayInput.setText(""+dayNumber);
        adapter.filter(dayInput.getText().toString());
    }
    /**
     * Its run method executes on the Timer thread and only posts the work through runOnUiThread,
     * because clockView may be changed only from the UI thread.
     */
    class myTimer extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The time is read fresh on every tick, so a delayed tick shows the actual
                    // time rather than a count of ticks.
                    long time=System.currentTimeMillis();
                    // Each value is taken straight from epoch time, not the device time zone. sec
                    // is epoch seconds mod 60, min is epoch minutes mod 60, and hour is epoch
                    // hours plus 3, mod 24. At epoch hour 22, for example, hour = 25 % 24 = 1.
                    int sec=(int) (((double) time/(1000))%60);
                    int min=(int) (((double) time/(60*1000))%60);
                    int hour=(int) ((3+(double) time/(60*60*1000))%24);

                    // Exactly one branch matches, since hour is always 0..23. Hours 13 to 23
                    // display as 1 to 11, and hour 0 displays as 12.
                    if (hour==1){
                        // min and sec are printed without padding, so seven seconds shows as 7,
                        // not 07.
                        clockView.setText("الساعة   1 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==2){
                        clockView.setText("الساعة   2 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==3){
                        clockView.setText("الساعة   3 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==4){
                        clockView.setText("الساعة   4 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==5){
                        clockView.setText("الساعة   5 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==6){
                        clockView.setText("الساعة   6 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==7){
                        clockView.setText("الساعة   7 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==8){
                        clockView.setText("الساعة   8 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==9){
                        clockView.setText("الساعة   9 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==10){
                        clockView.setText("الساعة   10 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==11){
                        clockView.setText("الساعة   11 صباحا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==12){
                        clockView.setText("الساعة   12 ظهرا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==13){
                        clockView.setText("الساعة   1 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                        clockView.setTextColor(Color.parseColor("#899a0a"));
                    }
                    if (hour==14){
                        clockView.setText("الساعة   2 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==15){
                        clockView.setText("الساعة   3 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==16){
                        clockView.setText("الساعة   4 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==17){
                        clockView.setText("الساعة   5 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==18){
                        clockView.setText("الساعة   6 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==19){
                        clockView.setText("الساعة   7 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==20){
                        clockView.setText("الساعة   8 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==21){
                        clockView.setText("الساعة   9 مساء" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==22){
                        clockView.setText("الساعة   10 ليلا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==23){
                        clockView.setText("الساعة   11 ليلا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    if (hour==0){
                        clockView.setText("الساعة   12 ليلا" +"   و الدقيقة  "+min +"  و الثانية  "+sec);
                    }
                    // Runs after the hour branch on every tick but hour 13's, which keeps its
                    // highlight colour.
                    if (hour!=13){
                        clockView.setTextColor(Color.parseColor("#030303"));
                    }
                }
            });
        }
    }
    /**
     * One row. Constructor arguments come in column order: gregorianDate from 1.txt through note3
     * from 13.txt, with dayNumber from 8.txt. Any field may be null when its file is short or
     * missing.
     */
    public class WorldPopulation {
        String gregorianDate;
        String gregorianMonth;
        String weekday;
        String hijriDate;
        String hijriMonth;
        String density;
        String growth;
        String dayNumber;
        String gregorianMonthNumber;
        String hijriMonthNumber;
        String note1;
        String note2;
        String note3;
        /**
         * Stores each argument as given, with no checks, so null lines from short or missing files
         * pass straight into the row.
         */
        public  WorldPopulation(String gregorianDate,String gregorianMonth,String weekday,String hijriDate,String hijriMonth,String density,String growth,String dayNumber,String gregorianMonthNumber,String hijriMonthNumber,String note1,String note2,String note3){
            this.gregorianDate=gregorianDate;
            this.gregorianMonth=gregorianMonth;
            this.weekday=weekday;
            this.hijriDate=hijriDate;
            this.hijriMonth=hijriMonth;
            this.density=density;
            this.growth=growth;
            this.dayNumber=dayNumber;
            this.gregorianMonthNumber=gregorianMonthNumber;
            this.hijriMonthNumber=hijriMonthNumber;
            this.note1=note1;
            this.note2=note2;
            this.note3=note3;
        }
        public String getGregorianDate() {
            return gregorianDate;
        }
        public String getGregorianMonth() {
            return gregorianMonth;
        }
        public String getWeekday(){return weekday;}
        public String getHijriDate(){return hijriDate;}
        public String getHijriMonth(){return hijriMonth;}
        public String getDensity(){return density;}
        public String getGrowth(){return growth;}
        public String getDayNumber(){return dayNumber;}
        public String getGregorianMonthNumber(){return gregorianMonthNumber;}
        public String getHijriMonthNumber(){return hijriMonthNumber;}
        public String getNote1(){return note1;}
        public String getNote2(){return note2;}
        public String getNote3(){return note3;}
    }
    /**
     * Holds two lists. worldpopulationlist is the caller's list and is what the ListView shows.
     * arraylist is a private copy of every row, made at construction, that filter searches.
     */
    public class ListViewAdapter extends BaseAdapter {
        /**
         * Built from the context passed in; getView uses it to create row views from R.layout.rew.
         */
        LayoutInflater inflater;
        Context mContext;
        /**
         * getCount, getItem and getView all read this list, so every position they receive refers
         * to the filtered rows, not to file lines.
         */
        private List<WorldPopulation> worldpopulationlist = null;
        /**
         * Filled once in the constructor and never changed afterwards, so every filter call
         * searches all rows, even after earlier calls emptied the shown list.
         */
        private ArrayList<WorldPopulation> arraylist;
        public ListViewAdapter(Context context,
                               List<WorldPopulation> worldpopulationlist) {
            mContext = context;
            this.worldpopulationlist = worldpopulationlist;
            inflater = LayoutInflater.from(mContext);
            this.arraylist = new ArrayList<WorldPopulation>();
            // The copy must be taken here, before any filter call, because filter clears
            // worldpopulationlist first; a copy taken later would hold only the filtered rows.
            this.arraylist.addAll(worldpopulationlist);
        }
        /**
         * Caches one row view's TextViews in the view's tag, so a recycled view skips the
         * findViewById lookups.
         */
        public class ViewHolder {
            TextView text1;
            TextView text2;
            TextView text3;
            TextView text4;
            TextView text5;
            TextView text6;
            TextView text7;
            TextView text8;
            TextView text9;
            TextView text10;
            TextView text11;
            TextView text12;
            TextView text13;
        }
        @Override
        public int getCount() {
            return worldpopulationlist.size();
        }
        @Override
        public WorldPopulation getItem(int position) {
            return worldpopulationlist.get(position);
        }
        @Override
        public long getItemId(int position) {
            // The position serves as the id, so a row's id changes whenever filter changes the
            // list.
            return position;
        }
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final ViewHolder holder;
            // A null view means no recycled view is available, so rew is inflated and its views
            // are looked up once. Field names do not follow the id numbers: text9 holds textView7
            // and shows the Gregorian date, for example, so a change to the layout needs both
            // sides checked.
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.rew, null);

                holder.text7 = view.findViewById(R.id.textView5);
                holder.text8 = view.findViewById(R.id.textView6);
                holder.text9 = view.findViewById(R.id.textView7);
                holder.text4 = view.findViewById(R.id.textView8);
                holder.text5 = view.findViewById(R.id.textView9);
                holder.text6 = view.findViewById(R.id.textView10);
                holder.text1= view.findViewById(R.id.textView11);
                holder.text2 = view.findViewById(R.id.textView12);
                holder.text3 = view.findViewById(R.id.textView13);
                holder.text10= view.findViewById(R.id.textView);
                holder.text11 = view.findViewById(R.id.textView2);
                holder.text12 = view.findViewById(R.id.textView3);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();}

                // These setText calls sit after the if/else, so they run for new and recycled
                // views alike; a recycled view still shows its previous row until overwritten
                // here. Concatenating a null field yields the text null, as in "null م".
                holder.text9.setText(worldpopulationlist.get(position)
                        .getGregorianDate()+" م");

                // Month name followed by its number in parentheses; a month numbered 3 shows as
                // its name and then " (3)".
                holder.text7.setText(worldpopulationlist.get(position)
                        .getGregorianMonth()+" ("+worldpopulationlist.get(position).getGregorianMonthNumber()+")");

                holder.text8.setText(worldpopulationlist.get(position)
                        .getWeekday());

                holder.text3.setText(worldpopulationlist.get(position)
                        .getHijriDate()+" هـ");

                holder.text1.setText(worldpopulationlist.get(position)
                        .getHijriMonth()+" ("+worldpopulationlist.get(position).getHijriMonthNumber()+")");

                holder.text2.setText(worldpopulationlist.get(position)
                        .getDensity());

                holder.text5.setText(worldpopulationlist.get(position)
                        .getGrowth());

                holder.text10.setText(worldpopulationlist.get(position)
                        .getNote1());

                holder.text11.setText(worldpopulationlist.get(position)
                        .getNote2());

                holder.text12.setText(worldpopulationlist.get(position)
                        .getNote3());

                return view;
        }
        /**
         * Replaces the shown rows with those whose dayNumber equals dayText, ignoring case under
         * the default locale. Empty input leaves the list empty, and matching is exact, so "09"
         * does not match "9". A row with a null dayNumber throws a NullPointerException here.
         */
        public void filter(String dayText) {
            // Lowercasing under the default locale leaves ASCII digits unchanged, so for numeric
            // keys the test below is plain string equality.
            String charText=dayText.toLowerCase(Locale.getDefault());
            // The shown list is emptied before the search, so a call with no matches displays
            // nothing; the second clear for empty input has nothing left to remove.
            worldpopulationlist.clear();
            if (charText.length() == 0) {
                worldpopulationlist.clear();
            } else {
                // Rows are added in file order, so matches keep the order of their lines in the
                // assets, and every row sharing the key appears.
                for (WorldPopulation wp : arraylist) {
                    if (wp.getDayNumber().toLowerCase(Locale.getDefault())
                            .equals(charText)) {
                        worldpopulationlist.add(wp);
                    }
                }
            }
            // notifyDataSetChanged tells the ListView its backing list changed; setAdapter then
            // attaches the outer adapter field, and in the shown code this is the only place
            // listView receives an adapter.
            notifyDataSetChanged();
            listView.setAdapter(adapter);
        }
    }
}
