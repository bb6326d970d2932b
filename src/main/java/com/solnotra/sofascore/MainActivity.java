/*
 * Builds a landscape screen where seven sliders feed a summed organ score, and starts an ad SDK
 * and a banner when the activity is created. On the first window focus, and on each reset, every
 * slider gets an axis, a drawn track and a listener, and its value is set to -1, which marks it as
 * not entered. Moving a slider rescales its progress onto the axis, stores the value, redraws the
 * track and puts computeScore's result in scoreText. The MAP and dopamine sliders exclude each
 * other: moving one re-initialises the other back to -1, and the cardiovascular sub-score reads
 * whichever one is set.
 */
package com.solnotra.sofascore;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.e0_2;

import core.ActivityBase;
import model.AxisModel;

import solnotra.com.sofascore.R;

import adsinternal.AdapterCreator;
import adsinternal.AdsComponent;
import adsinternal.AppThreads;
import adsinternal.FlagKey;
import adsinternal.FlagRegistry;
import adsinternal.Flags;
import adsinternal.ServiceInitCallback;

import adsapi.AdRequest;
import adsapi.AdSize;

import adstasks.InitCompletionTask;

import ui.chart.SeekBarTrackDrawer;

import logging.Logger;

import wrappers.ValueHolder;

import adsinit.InitListener;
import adsinit.InitStatus;

/**
 * The slider values live in public fields and are shared by the listeners, the init methods and
 * computeScore, so every path that changes one ends with a fresh call to computeScore.
 */
public class MainActivity extends ActivityBase {

    /**
     * One slider per scored system. Each is given its range and listener by its init method, which
     * also resets its value and, with no listener attached, its thumb.
     */
    public SeekBar respirationSeekBar, plateletsSeekBar, bilirubinSeekBar, mapSeekBar, dopamineSeekBar, gcsSeekBar, creatinineSeekBar;

    /**
     * Shows either the prompt for the first missing input or the total score as a string.
     */
    public TextView scoreText;

    /**
     * Each value is null until its init method first runs, then -1 until its slider is moved;
     * bilirubin and creatinine hold a tenth of their slider's axis value.
     */
    public Float respirationValue, plateletsValue, bilirubinValue, mapValue, dopamineValue, gcsValue, creatinineValue;

    /**
     * Axis titles passed to each track drawer; the GCS slider passes a literal title instead of a
     * field.
     */
    public String respirationLabel = "Respiration - PaO ₂/FiO₂, mmHg (kPa)";
    public String plateletsLabel = "Platelets" + " - " + "x" + " " + "10³" + "/" + "\u00B5"+ "L";
    public String bilirubinLabel = "Bilirubin, mg/dL (\u00B5mol/L)";
    public String mapLabel = "MAP, mmHg";
    public String dopamineLabel = "Dopamine, \u00B5g/kg/min";
    public String creatinineLabel = "Creatinine, mg/dL (\u00B5mol/L)";


    // Determine which sliders need values
    public final String computeScore() {
        // Prompts are checked in a fixed order, so only the first missing input is reported; the
        // unboxing comparisons throw NullPointerException if called before the init methods have
        // run.
        if (respirationValue == -1.0F) {return "Enter respiration value";}
        if (plateletsValue == -1.0F) {return "Enter platelets";}
        if (bilirubinValue == -1.0F) {return "Enter bilirubin";}
        // Only one of MAP and dopamine is needed, because moving either slider resets the other to
        // -1.
        if (dopamineValue == -1.0F && mapValue == -1.0F) {return "Enter MAP or Dopamine";}
        if (gcsValue == -1.0F) {return "Enter GCS";}
        if (creatinineValue == -1.0F) {return "Enter creatinine value";}

        // Calculate respiration score
        Integer respirationScore;
        // Each later line overrides the earlier result only inside its own band, so the last
        // matching line wins: 450 gives 0, 350 gives 1, 250 gives 2, 150 gives 3 and 50 gives 4.
        respirationScore = respirationValue < 400 ? 1 : 0;
        respirationScore = respirationValue < 300 && respirationValue >= 200 ? 2 : respirationScore;
        respirationScore = respirationValue < 200 && respirationValue >=100 ? 3 : respirationScore;
        respirationScore = respirationValue < 100 ? 4 : respirationScore;

        // Calculate platelet score
        Integer plateletsScore;
        // Bands run from low to high counts: 10 gives 4, 30 gives 3, 75 gives 2, 120 gives 1 and
        // 160 gives 0.
        plateletsScore = plateletsValue < 20 ? 4 : 0;
        plateletsScore = plateletsValue >= 20 && plateletsValue < 50 ? 3 : plateletsScore;
        plateletsScore = plateletsValue >= 50 && plateletsValue < 100 ? 2 : plateletsScore;
        plateletsScore = plateletsValue >= 100 && plateletsValue < 150 ? 1 : plateletsScore;
        plateletsScore = plateletsValue >= 150 ? 0 : plateletsScore;

        // Calculate bilirubin score
        Integer bilirubinScore;
        // Values are in the stored tenth-scale units, so 0.5 gives 0, 1.5 gives 1, 3 gives 2, 8
        // gives 3 and 13 gives 4.
        bilirubinScore = bilirubinValue < 2.0 && bilirubinValue >= 1.2 ? 1 : 0;
        bilirubinScore = bilirubinValue < 6 && bilirubinValue >= 2.0 ? 2 : bilirubinScore;
        bilirubinScore = bilirubinValue < 12 && bilirubinValue >= 6.0 ? 3 : bilirubinScore;
        bilirubinScore = bilirubinValue >= 12 ? 4 : bilirubinScore;

        // Calculate cardiovascular score
        Integer cardiovascularScore;
        // With dopamine at -1, MAP 60 gives 1 and MAP 80 gives 0; with MAP at -1, dopamine 3 gives
        // 2, 10 gives 3 and 18 gives 4. The non-sentinel check keeps a missing MAP from scoring 1
        // on its -1 value.
        cardiovascularScore = mapValue < 70 && dopamineValue.equals(new Float (-1.0)) && !mapValue.equals(new Float (-1.0)) ? 1 : 0;
        cardiovascularScore = mapValue >= 70 && dopamineValue.equals(new Float (-1.0)) ? 0 : cardiovascularScore;
        cardiovascularScore = mapValue.equals(new Float (-1.0)) && dopamineValue < 5 ? 2 : cardiovascularScore;
        cardiovascularScore = mapValue.equals(new Float (-1.0)) && dopamineValue >= 5 && dopamineValue < 15 ? 3 : cardiovascularScore;
        cardiovascularScore = mapValue.equals(new Float (-1.0)) && dopamineValue >= 15 ? 4 : cardiovascularScore;

        // Calculate GCS score
        Integer gcsScore;
        // 4 gives 4, 8 gives 3, 11 gives 2, 14 gives 1 and 15 gives 0.
        gcsScore = gcsValue < 6 ? 4 : 0;
        gcsScore = gcsValue >= 6 && gcsValue < 10? 3 : gcsScore;
        gcsScore = gcsValue >= 10 && gcsValue < 13 ? 2 : gcsScore;
        gcsScore = gcsValue >= 13 && gcsValue < 15 ? 1 : gcsScore;
        gcsScore = gcsValue >= 15 ? 0 : gcsScore;

        // Calculate creatinine score
        Integer creatinineScore;
        // Traced in order, 1.5 stops at 1; 2.5 becomes 2 on the next line; 4.0 goes 1, 2, then 3;
        // and 6.0 ends at 4 on the last line.
        creatinineScore = creatinineValue >= 1.2 ? 1 : 0;
        creatinineScore = creatinineValue >= 2 && creatinineScore < 3.5 ? 2 : creatinineScore;
        creatinineScore = creatinineValue >= 3.5 && creatinineScore < 5  ? 3 : creatinineScore;
        creatinineScore = creatinineValue >= 5 ? 4 : creatinineScore;


        // Calculate the overall SOFA score
        Integer SofaScore = respirationScore + plateletsScore + bilirubinScore + cardiovascularScore + gcsScore + creatinineScore;

        return SofaScore.toString();
    }


    /**
     * Resets the value to the not-entered marker, rebuilds the axis and track, and attaches a
     * listener that maps progress onto the axis.
     */
    public final void initRespirationSlider() {
        respirationValue = new Float(-1.0);
        // The listener is detached before the thumb is moved back to 0, so the old listener cannot
        // overwrite the -1 just stored with a value computed from the reset position.
        respirationSeekBar.setOnSeekBarChangeListener(null);
        respirationSeekBar.setProgress(0);
        AxisModel respirationSeries = new AxisModel(3);
        respirationSeries.addPointWithNotes(50, "50 (6.7)", "With respiratory", "support");
        respirationSeries.addPointWithNotes(100, "100 (13.3)","With respiratory","support");
        respirationSeries.addPoint(200, "200 (26.7)");
        respirationSeries.addPoint(300, "300 (40)");
        respirationSeries.addPoint(400, "≥400 (53.3)");
        respirationSeries.addPoint(450, "");


        // The axis maximum is truncated to int because SeekBar progress is integral.
        respirationSeekBar.setMax((int)respirationSeries.getMaxProgress());

        // The drawer is captured by the listener, so each listener reads the min and max of its
        // own axis when progress changes.
        final SeekBarTrackDrawer respirationTrackDrawer = new SeekBarTrackDrawer();
        respirationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Float minValue = respirationTrackDrawer.getMinValue();
                Float maxValue = respirationTrackDrawer.getMaxValue();
                Float range = maxValue - minValue;
                // The float casts keep the fraction from collapsing to 0 in integer division; for
                // example, with min 0, max 450 and a bar max of 450, progress 300 maps to 300.
                Float progressInRange = minValue + range * ((float) progress / (float) seekBar.getMax());

                respirationValue = new Float(progressInRange);
                respirationSeekBar.setBackground(respirationTrackDrawer.drawSeekBar(respirationSeekBar, getResources(), respirationValue, respirationLabel));
                // Recomputed on every move, so the text switches from a prompt to a number once
                // the last missing input is set.
                scoreText.setText(computeScore());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });

        // The axis must be set before the first draw below, which shows the empty track with the
        // -1 value.
        respirationTrackDrawer.axisModel = respirationSeries;
        respirationSeekBar.setBackground(respirationTrackDrawer.drawSeekBar(respirationSeekBar, getResources(), respirationValue, respirationLabel));
    }


    /**
     * Same sequence as the respiration slider, with the platelet axis.
     */
    public final void initPlateletsSlider() {
        plateletsValue = new Float(-1.0);
        plateletsSeekBar.setOnSeekBarChangeListener(null);
        plateletsSeekBar.setProgress(0);
        AxisModel plateletsSeries = new AxisModel(3);
        plateletsSeries.addPoint(0, "0");
        plateletsSeries.addPoint(20, "20");
        plateletsSeries.addPoint(50, "50");
        plateletsSeries.addPoint(100, "100");
        plateletsSeries.addPoint(150, "\u2265" + "150");
        plateletsSeries.addPoint(175, "");


        plateletsSeekBar.setMax((int)plateletsSeries.getMaxProgress());

        final SeekBarTrackDrawer plateletsTrackDrawer = new SeekBarTrackDrawer();
        plateletsSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Float minValue = plateletsTrackDrawer.getMinValue();
                Float maxValue = plateletsTrackDrawer.getMaxValue();
                Float range = maxValue - minValue;
                Float progressInRange = minValue + range * ((float) progress / (float) seekBar.getMax());

                plateletsValue = new Float(progressInRange);
                plateletsSeekBar.setBackground(plateletsTrackDrawer.drawSeekBar(plateletsSeekBar, getResources(), plateletsValue, plateletsLabel));
                scoreText.setText(computeScore());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });

        plateletsTrackDrawer.axisModel = plateletsSeries;
        plateletsSeekBar.setBackground(plateletsTrackDrawer.drawSeekBar(plateletsSeekBar, getResources(), plateletsValue, plateletsLabel));
    }

    /**
     * Same sequence, but the axis is in tenths so that the points are whole numbers.
     */
    public final void initBilirubinSlider() {
        bilirubinValue = new Float(-1.0);
        bilirubinSeekBar.setOnSeekBarChangeListener(null);
        bilirubinSeekBar.setProgress(0);
        AxisModel bilirubinSeries = new AxisModel(3);
        bilirubinSeries.addPoint(0, "0");
        bilirubinSeries.addPoint(12, "1.2 (20)");
        bilirubinSeries.addPoint(20, "2 (33)");
        bilirubinSeries.addPoint(60, "6 (102)");
        bilirubinSeries.addPoint(120, "12 (204)");
        bilirubinSeries.addPoint(140, "14 (237)");


        bilirubinSeekBar.setMax((int)bilirubinSeries.getMaxProgress());


        final SeekBarTrackDrawer bilirubinTrackDrawer = new SeekBarTrackDrawer();
        bilirubinSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Float minValue = bilirubinTrackDrawer.getMinValue();
                Float maxValue = bilirubinTrackDrawer.getMaxValue();
                Float range = maxValue - minValue;
                Float progressInRange = minValue + range * ((float) progress / (float) seekBar.getMax());

                // Divide by 10 to account for the fact that maxValue is 140 (we needed whole numbers)
                // but we want values from 0 -> 14
                bilirubinValue = new Float(progressInRange/10);
                // The drawer works on the axis scale, so the stored value is multiplied back by 10
                // before drawing.
                bilirubinSeekBar.setBackground(bilirubinTrackDrawer.drawSeekBar(bilirubinSeekBar, getResources(), bilirubinValue*10, bilirubinLabel));
                scoreText.setText(computeScore());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });

        bilirubinTrackDrawer.axisModel = bilirubinSeries;
        bilirubinSeekBar.setBackground(bilirubinTrackDrawer.drawSeekBar(bilirubinSeekBar, getResources(), bilirubinValue, bilirubinLabel));
    }

    /**
     * Same sequence as the other sliders, except that moving this thumb clears the dopamine input.
     */
    public final void initMapSlider() {
        mapValue = new Float(-1.0);
        mapSeekBar.setOnSeekBarChangeListener(null);
        mapSeekBar.setProgress(0);
        AxisModel mapSeries = new AxisModel(3);
        mapSeries.addPoint(0, "<70");
        mapSeries.addPoint(70, "70");
        mapSeries.addPoint(140, ">70");


        mapSeekBar.setMax((int)mapSeries.getMaxProgress());

        final SeekBarTrackDrawer mapTrackDrawer = new SeekBarTrackDrawer();
        mapSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Float minValue = mapTrackDrawer.getMinValue();
                Float maxValue = mapTrackDrawer.getMaxValue();
                Float range = maxValue - minValue;
                Float progressInRange = minValue + range * ((float) progress / (float) seekBar.getMax());

                mapValue = new Float(progressInRange);
                mapSeekBar.setBackground(mapTrackDrawer.drawSeekBar(mapSeekBar, getResources(), mapValue, mapLabel));
                // Re-initialising dopamine puts it back to -1 with its thumb at 0. Its listener is
                // detached first, so this does not call back into initMapSlider.
                initDopamineSlider();
                scoreText.setText(computeScore());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });

        mapTrackDrawer.axisModel = mapSeries;
        mapSeekBar.setBackground(mapTrackDrawer.drawSeekBar(mapSeekBar, getResources(), mapValue, mapLabel));
    }

    /**
     * Mirror of the MAP slider: moving this thumb clears the MAP input.
     */
    public final void initDopamineSlider() {

        dopamineValue = new Float(-1.0);
        dopamineSeekBar.setOnSeekBarChangeListener(null);
        dopamineSeekBar.setProgress(0);
        AxisModel dopamineSeries = new AxisModel(3);
        dopamineSeries.addPointWithNote(0, "0", " or dobutamine");
        dopamineSeries.addPointWithNotes(5, "5", " or epi <= 0.1", " or norepi <= 0.1");
        dopamineSeries.addPointWithNotes(15, "15", " or epi > 0.1", " or norepi > 0.1");
        dopamineSeries.addPoint(20, "≥15");


        dopamineSeekBar.setMax((int)dopamineSeries.getMaxProgress());

        final SeekBarTrackDrawer dopamineTrackDrawer = new SeekBarTrackDrawer();
        dopamineSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Float minValue = dopamineTrackDrawer.getMinValue();
                Float maxValue = dopamineTrackDrawer.getMaxValue();
                Float range = (maxValue - minValue);
                float progressInRange = minValue + range * ((float) progress / (float) seekBar.getMax());

                dopamineValue = new Float(progressInRange);
                dopamineSeekBar.setBackground(dopamineTrackDrawer.drawSeekBar(dopamineSeekBar, getResources(), dopamineValue, dopamineLabel));
                // Leaves dopamine as the only cardiovascular input, which is the case
                // computeScore's MAP-at--1 branches score.
                initMapSlider();
                scoreText.setText(computeScore());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

        });

        dopamineTrackDrawer.axisModel = dopamineSeries;
        dopamineSeekBar.setBackground(dopamineTrackDrawer.drawSeekBar(dopamineSeekBar, getResources(), dopamineValue, dopamineLabel));
    }

    /**
     * Same sequence, with the GCS axis and a literal title.
     */
    public final void initGcsSlider() {
        gcsValue = new Float(-1.0);
        gcsSeekBar.setOnSeekBarChangeListener(null);
        gcsSeekBar.setProgress(0);
        AxisModel gcsSeries = new AxisModel(3);
        gcsSeries.addPointWithNote(3, "3", "  3,4 or 5");
        gcsSeries.addPointWithNote(6, "6", "  6,7,8 or 9");
        gcsSeries.addPointWithNote(10, "10", "  10,11 or 12");
        gcsSeries.addPointWithNote(13, "13", "  13 or 14");
        gcsSeries.addPointWithNote(15, "15", " 15");
        gcsSeries.addPoint(16, "15");


        gcsSeekBar.setMax((int)gcsSeries.getMaxProgress());

        final SeekBarTrackDrawer gcsTrackDrawer = new SeekBarTrackDrawer();
        gcsSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Float minValue = gcsTrackDrawer.getMinValue();
                Float maxValue = gcsTrackDrawer.getMaxValue();
                Float range = maxValue - minValue;
                Float progressInRange = minValue + range * ((float) progress / (float) seekBar.getMax());

                gcsValue = new Float(progressInRange);
                gcsSeekBar.setBackground(gcsTrackDrawer.drawSeekBar(gcsSeekBar, getResources(), gcsValue, "GCS"));
                scoreText.setText(computeScore());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });

        gcsTrackDrawer.axisModel = gcsSeries;
        gcsSeekBar.setBackground(gcsTrackDrawer.drawSeekBar(gcsSeekBar, getResources(), gcsValue, "GCS"));

    }

    /**
     * Same tenths scaling as bilirubin: the slider works on the axis scale and the stored value is
     * a tenth of it.
     */
    public final void initCreatinineSlider() {
        creatinineValue = new Float(-1.0);
        creatinineSeekBar.setOnSeekBarChangeListener(null);
        creatinineSeekBar.setProgress(0);
        AxisModel creatinineSeries = new AxisModel(3);
        creatinineSeries.addPoint(0, "0");
        creatinineSeries.addPoint(12, "1.2 (110)");
        creatinineSeries.addPoint(20, "2 (171)");
        creatinineSeries.addPointWithNote(35, "3.5 (300)", " or urine < 500 mL/day");
        creatinineSeries.addPointWithNote(50, "5 (440)", " or urine < 200 mL/day");
        creatinineSeries.addPoint(70, "\u2265"+"5 (440)");


        creatinineSeekBar.setMax((int)creatinineSeries.getMaxProgress());

        final SeekBarTrackDrawer creatinineTrackDrawer = new SeekBarTrackDrawer();
        creatinineSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Float minValue = creatinineTrackDrawer.getMinValue();
                Float maxValue = creatinineTrackDrawer.getMaxValue();
                Float range = maxValue - minValue;
                Float progressInRange = minValue + range * ((float) progress / (float) seekBar.getMax());

                // The slider works in tenths; store the actual value
                creatinineValue = new Float(progressInRange/10);
                // Drawn on the axis scale, as for bilirubin.
                creatinineSeekBar.setBackground(creatinineTrackDrawer.drawSeekBar(creatinineSeekBar, getResources(), creatinineValue * 10, creatinineLabel));
                scoreText.setText(computeScore());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                // Do nothing
            }
        });

        creatinineTrackDrawer.axisModel = creatinineSeries;
        creatinineSeekBar.setBackground(creatinineTrackDrawer.drawSeekBar(creatinineSeekBar, getResources(), creatinineValue, creatinineLabel));
    }


    /**
     * Initialises all sliders on the first focus change, once they are laid out. Later focus
     * changes keep the entered values.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // respirationValue is non-null after any init, so this guard lets initialisation run only
        // once across focus changes.
        if (respirationValue != null) return;
        initRespirationSlider();
        initPlateletsSlider();
        initBilirubinSlider();
        initMapSlider();
        // Runs after the MAP init; neither init calls the other, since only their listeners do.
        initDopamineSlider();
        initGcsSlider();
        initCreatinineSlider();
        // With every value at -1, this shows the respiration prompt.
        scoreText.setText(computeScore());
    }

    /**
     * Same sequence as the first focus: every value goes to -1, every thumb to the start and the
     * first prompt is shown.
     */
    public void resetButtonClicked(View view) {
        // Unlike the focus handler, there is no guard, so any entered values are discarded.
        initRespirationSlider();
        initPlateletsSlider();
        initBilirubinSlider();
        initMapSlider();
        initDopamineSlider();
        initGcsSlider();
        initCreatinineSlider();
        scoreText.setText(computeScore());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below need the inflated layout, so setContentView must come first.
        setContentView(R.layout.activity_main);

        respirationSeekBar = findViewById(R.id.respirationSeekBar);
        plateletsSeekBar = findViewById(R.id.plateletsSeekBar);
        bilirubinSeekBar = findViewById(R.id.bilirubinSeekBar);
        mapSeekBar = findViewById(R.id.mapSeekBar);
        dopamineSeekBar = findViewById(R.id.dopamineSeekBar);
        gcsSeekBar = findViewById(R.id.gcsSeekBar);
        creatinineSeekBar = findViewById(R.id.creatinineSeekBar);
        Button resetButton = findViewById(R.id.resetButton);

        scoreText = findViewById(R.id.scoreText);

        // Initialize the Mobile Ads SDK
        InitListener initListener = new InitListener() {
            @Override
            public void onInitialized(InitStatus initStatus) {}
        };
        e0_2 settingManager = e0_2.a();
        // The branch choice and the setup steps run under one lock; the setup branch sets d first,
        // so a later call through this block while it is set takes the first branch instead.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                e0_2.a().a.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                e0_2.a().a.add(initListener);
                try {
                    // Created lazily and kept in a static field, so a later onCreate reuses the
                    // same instance.
                    if (AdsComponent.instance == null) {
                        AdsComponent.instance = new AdsComponent(9);
                    }
                    AdsComponent.instance.initialize(this, null);
                    settingManager.d(this);
                    settingManager.c.m1(new ServiceInitCallback(settingManager));
                    settingManager.c.m0(new AdapterCreator());
                    settingManager.c.b();
                    settingManager.c.j3(null, new ValueHolder<>(null));
                    Flags.load(this);
                    FlagKey<Boolean> initFlag = Flags.SDK_INITIALIZATION;
                    // The message is logged and the completion task is posted to the app's handler
                    // only when the flag loaded just above is false and the string from b() does
                    // not end in "0".
                    if (!FlagRegistry.instance.flags.get(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        Logger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new AdsComponent(settingManager);
                        AppThreads.handler.post(new InitCompletionTask(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    // The failure is only logged; onCreate carries on, so the banner request below
                    // is still made.
                    Logger.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // The request is built from a default builder with no options set.
        AdRequest adRequest = new AdRequest(builder);
        mAdView.a(adRequest);


        // Fixes the screen to landscape for this activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

}
