package com.go.Gotogether.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Semaphore;

/**
 * Drives one board's simulation loop. The main table controller has seatIndex 0 and holds the nine
 * worker controllers in controllerOne..controllerNine; each worker controller owns one seat board
 * and deals batches on it. runSimulationStep runs one step of the main table's state machine and
 * processStep one step of a worker's.
 */
public class TableController  {
    /**
     * Shared by every controller instance. Each completed deal in any controller adds one, and the
     * main table prints the total in its status broadcasts.
     */
    static int processedCount=0;
    Thread spareThread;
    PokerHandEvaluator comp=null;
    HandEvaluator eva=null;
    Board mySeat=null;
    Boolean useAltSeat=false;
    Board altSeat=null;
    /**
     * Phase code of the main table's loop, read through mySeat.settings, which the constructors
     * point back at this controller. Known codes are 1 to 8, 99 and 999; any other value does
     * nothing.
     */
    public int phase=0;
    /**
     * These constants also serve as worker state codes in processStep and as values compared with
     * a seat's state and mode. levelFive is the mode value that switches snapshots to the
     * pointOne..pointNine averages.
     */
    final public int levelOne=1, levelTwo=2,levelThree=3,levelFour=4,levelFive=5,levelSix=6,levelSeven=7,levelEight=8;
    /**
     * Same value as the idle phase 999 in runSimulationStep.
     */
    final public int idleMark=999;
    /**
     * Worker state that dispatchAction sets after a deal on an enabled seat. The next tick sleeps
     * the seat's delay plus 50 ms, then returns to dealing.
     */
    final public int retryMark=89;
    /**
     * Same values as the queue thresholds written as literals in runSimulationStep: more than 5
     * starts a batch in phase 2, 8 or fewer returns to single snapshots in phase 5, and 15 or more
     * holds in phases 4 and 6.
     */
    final public int smallQueue=5;
    final public int largeQueue=15;
    final public int mediumQueue=8;
    final public int fullQueue=15;
    /**
     * Worker loop state read by processStep. The worker constructor sets 99 after starting the
     * thread, so a first tick may still see 0 and take the default branch.
     */
    public int state=0;
    final public int firstSeat=1, secondSeat=2, thirdSeat=3, fourthSeat=4, fifthSeat=5, sixthSeat=6, seventhSeat=7, eighthSeat=8, ninthSeat=9;
    /**
     * Matches the 20 ms sleep of worker state 5.
     */
    final public int shortDelay=20;
    /**
     * 99 is the start code for both the worker state and the main phase.
     */
    final public int startMark=99;
    final public int startPhase=99;
    /**
     * Set when a worker is built and again when it finishes teardown. allControllersReady consumes
     * it, so each round of ready flags admits one new deal.
     */
    Boolean ready=false;
    Board reserveBoardOne=null;
    Board reserveBoardTwo=null;
    Board reserveBoardThree=null;
    Board reserveBoardFour=null;
    Board reserveBoardFive=null;
    Board reserveBoardSix=null;
    Board reserveBoardSeven=null;
    Board reserveBoardEight=null;
    Board mainCopy=null;
    Board reserveBoardNine=null;
    Board seatOneCopy=null;
    Board seatTwoCopy=null;
    Board seatThreeCopy=null;
    Board seatFourCopy=null;
    Board seatFiveCopy=null;
    Board seatSixCopy=null;
    Board seatSevenCopy=null;
    Board seatEightCopy=null;
    Board seatNineCopy=null;
    Board reserveBoardTen=null;
    Board reserveBoardEleven=null;
    Board reserveBoardTwelve=null;
    Board reserveBoardThirteen=null;
    Board reserveBoardFourteen=null;
    Board reserveBoardFifteen=null;
    Board reserveBoardSixteen=null;
    Board reserveBoardSeventeen=null;
    Board reserveBoardEighteen=null;
    /**
     * Dealer for this board; every dispatchAction uses it. setupSeats gives each worker one, while
     * phase 3 replaces the main one and resetSeats drops it.
     */
    public Dealer animator=null;
    /**
     * Ranker for the deal in progress. It is nulled after each deal and by clearSeatTexts and
     * resetSeats.
     */
    public Ranker recorder=null;
    public boolean active=false;
    /**
     * Shared semaphore. Every deal runs between acquire and release, so across all controllers
     * sharing it, no more deals run at once than it has permits.
     */
    public Semaphore gate=null;
    String textOne=null;
    String textTwo=null;
    int beforeProc=0;
    int countProc=0;
    boolean confirm=true;
    int maxRetries=2;
    int seatIndex=0;
    int dealStage=0;
    boolean refillRequested=true;
    /**
     * While this is true, the next phase-3 tick starts a new batch instead of dealing into a copy.
     */
    boolean newDeal=true;
    private Random random=new Random();
    public boolean initialized=false;
    public final String logTag = "DemoUserActivity";
    public int threadRunCount=0;
    public boolean idleFlag=false;
    /**
     * Deals per worker batch. The main table runs maxRuns * 9 / 10, which is 225.
     */
    int maxRuns=250;
    /**
     * resetSeats sets this on every worker. A worker in state levelThree or 5 turns it into
     * levelEight and clears it.
     */
    public boolean finishRequested=false;
    public boolean waitingForSeats=false;
    /**
     * Created with each instance, so every controller owns a loop thread. Only the two
     * constructors taking a Context start it.
     */
    public Thread loopThread=new ControlThread(this);
    private boolean paused;
    Context context;
    Intent intent;
    /**
     * Set on the main table's controller by each worker's constructor, by seat number.
     * allControllersReady and setupSeats assume all nine are set.
     */
    TableController controllerOne;
    TableController controllerTwo;
    TableController controllerThree;
    TableController controllerFour;
    TableController controllerFive;
    TableController controllerSix;
    TableController controllerSeven;
    TableController controllerEight;
    TableController controllerNine;

    /**
     * Leaves mySeat, gate and context null and does not start loopThread.
     */
    public TableController() {
        active = true;
        initialized=true;
    }


    /**
     * Main-table constructor. The board becomes its own parent, so mySeat.parent in updateDelays
     * and the phase code refers to the main board itself. seatIndex stays 0, which phases 1 and 2
     * require.
     */
    public TableController(Context aContext,Board aSeat,Semaphore aGate) {

        active = true;
        mySeat=aSeat;
        // runSimulationStep reads the phase as mySeat.settings.phase, so this link must point at
        // this controller.
        aSeat.settings=this;
        mySeat.parent=aSeat;

        gate=aGate;
        paused = false;
        context = aContext;

        initialized=true;
        intent=new Intent();

        // The thread starts before phase is set below. A tick that still reads phase 0 falls to
        // the default branch and does nothing.
        loopThread.start();

        phase=1;

    }


    /**
     * Worker constructor. aMainBoard.settings must already be the main controller, so the main
     * table has to be built first. Seat numbers 1 to 9 register this board and controller on the
     * main table. Any other number registers nothing, but the thread still starts.
     */
    public TableController(Context aContext,Board aSeat,Semaphore aGate,int aSeatNumber,Board aMainBoard) {

        active = true;
        mySeat=aSeat;
        // Workers reach the main board's delay fields and flags through parent.
        mySeat.parent=aMainBoard;
        mySeat.settings=this;
        ready=true;


        if (aSeatNumber==1){
            aMainBoard.seatOne=aSeat;
            aMainBoard.settings.controllerOne=this;
        }else if (aSeatNumber==2){
            aMainBoard.seatTwo=aSeat;
            aMainBoard.settings.controllerTwo=this;
        }else if (aSeatNumber==3){
            aMainBoard.seatThree=aSeat;
            aMainBoard.settings.controllerThree=this;
        }else if (aSeatNumber==4){
            aMainBoard.seatFour=aSeat;
            aMainBoard.settings.controllerFour=this;
        }else if (aSeatNumber==5){
            aMainBoard.seatFive=aSeat;
            aMainBoard.settings.controllerFive=this;
        }else if (aSeatNumber==6){
            aMainBoard.seatSix=aSeat;
            aMainBoard.settings.controllerSix=this;
        }else if (aSeatNumber==7){
            aMainBoard.seatSeven=aSeat;
            aMainBoard.settings.controllerSeven=this;
        }else if (aSeatNumber==8){
            aMainBoard.seatEight=aSeat;
            aMainBoard.settings.controllerEight=this;
        }else if (aSeatNumber==9){
            aMainBoard.seatNine=aSeat;
            aMainBoard.settings.controllerNine=this;
        }


        this.gate=aGate;
        // A worker board's state holds its seat number. processStep uses it to pick the
        // dispatchAction overload, and the main table identifies itself by state 0.
        mySeat.state=aSeatNumber;
        this.seatIndex = aSeatNumber;
        paused = false;
        context = aContext;
        initialized=true;

        intent=new Intent();

        loopThread.start();

        // Start state. The next tick sets normal priority and moves to state 2, where the worker
        // waits for setupSeats to set state 1.
        this.state=99;


    }

    // One tick of a worker seat's loop.
    public void processStep(){


        // Any exception, including an interrupted sleep, ends the tick silently and leaves state
        // as it was.
        try {

            if (mySeat.state==levelOne||mySeat.state==levelTwo||mySeat.state==levelThree||mySeat.state==levelFour||mySeat.state==levelFive||mySeat.state==levelSix||mySeat.state==levelSeven||mySeat.state==levelEight||mySeat.state!=9) {

            }


        // Worker states: 99 start, 2 wait for a batch, 1 deal, 89 pause after a delay update, 5
        // batch done and waiting for finishRequested, 3 also waits for it, 8 tear down, 9 parked
        // until setupSeats restarts it. States 4, 6 and 7 only sleep.
        switch (state) {

            // This runs once per updateDelays call, since the enabled flag is cleared here and in
            // dispatchAction. Example: a seat delayMillis of 1850 makes the worker sleep 1900 ms.
            case retryMark:

                if (mySeat.enabled) {
                    mySeat.enabled=false;
                }
                Thread.sleep(mySeat.delayMillis+50);
                state=levelOne;
                break;
            // Picks the overload whose count of int arguments equals the seat number. The
            // overloads do the same deal and differ only in which copy field they fill. A seat
            // state outside 1 to 9 deals nothing.
            case levelOne:
                if (mySeat.state==levelOne) {

                    dispatchAction(mySeat,levelOne);

                }else if (mySeat.state==levelTwo) {
                    dispatchAction(mySeat,levelOne,levelOne);

                }else if (mySeat.state==levelThree) {

                    dispatchAction(mySeat,levelOne,levelOne,levelOne);

                }else if (mySeat.state==levelFour) {

                    dispatchAction(mySeat,levelOne,levelOne,levelOne,levelOne);
                }else if (mySeat.state==levelFive) {

                    dispatchAction(mySeat,levelOne,levelOne,levelOne,levelOne,levelOne);
                }else if (mySeat.state==levelSix) {

                    dispatchAction(mySeat,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne);
                }else if (mySeat.state==levelSeven) {

                    dispatchAction(mySeat,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne);
                }else if (mySeat.state==levelEight) {
                    dispatchAction(mySeat,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne);
                }else if (mySeat.state==9) {
                    dispatchAction(mySeat,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne,levelOne);

                }
                break;
            // The worker waits here for setupSeats to set state 1 before its first batch.
            case levelTwo:


                if (mySeat.state==levelOne||mySeat.state==levelTwo||mySeat.state==levelThree||mySeat.state==levelFour||mySeat.state==levelFive||mySeat.state==levelSix||mySeat.state==levelSeven||mySeat.state==levelEight||mySeat.state!=9) {



                }
                Thread.sleep(50);
                break;

            case levelThree:

                if (mySeat.state==levelOne||mySeat.state==levelTwo||mySeat.state==levelThree||mySeat.state==levelFour||mySeat.state==levelFive||mySeat.state==levelSix||mySeat.state==levelSeven||mySeat.state==levelEight||mySeat.state!=9) {

                }
                // Reached from state 3 or 5 once resetSeats has asked this worker to finish.
                if (finishRequested) {
                    state=levelEight;
                    finishRequested=false;
                }
                Thread.sleep(50);
                break;
            case levelFour:
                Thread.sleep(100);
                break;
            // dispatchAction parks the worker here after maxRuns deals. It polls every 20 ms until
            // finishRequested is set.
            case 5:
                if (mySeat.state==levelOne||mySeat.state==levelTwo||mySeat.state==levelThree||mySeat.state==levelFour||mySeat.state==levelFive||mySeat.state==levelSix||mySeat.state==levelSeven||mySeat.state==levelEight||mySeat.state!=9) {

                }
                if (finishRequested) {
                    state=levelEight;
                    finishRequested=false;
                }

                Thread.sleep(20);
                break;
            case 6:

                Thread.sleep(1000);
                break;
            case 7:

                Thread.sleep(5000);
                break;
            // Teardown. clearSeatFlags checks flagBoxed in phase 8, and allControllersReady checks
            // ready before the next deal. Both must be set here, after the board is cleared.
            case levelEight:

                if (mySeat.state==levelOne||mySeat.state==levelTwo||mySeat.state==levelThree||mySeat.state==levelFour||mySeat.state==levelFive||mySeat.state==levelSix||mySeat.state==levelSeven||mySeat.state==levelEight||mySeat.state!=9) {

                }
                if (mySeat.enabled) {
                    mySeat.enabled=false;
                }

                mySeat.clearAll();

                this.clearSeatTexts(mySeat);

                mySeat.flagBoxed=true;

                this.ready=true;

                state=9;
                break;
            // Parked; the worker leaves only when setupSeats sets state 1. Clearing enabled on
            // each tick means a delay update that arrives while parked does not pause the first
            // deal of the next batch.
            case 9:

                if (mySeat.state==levelOne||mySeat.state==levelTwo||mySeat.state==levelThree||mySeat.state==levelFour||mySeat.state==levelFive||mySeat.state==levelSix||mySeat.state==levelSeven||mySeat.state==levelEight||mySeat.state!=9) {

                }
                if (mySeat.enabled) {
                    mySeat.enabled=false;
                }

                Thread.sleep(300);
                break;
            // Start state. Workers run at priority 6 through setNormalPriority, and the argument
            // is not read.
            case 99:
                state=2;
                setNormalPriority(loopThread.getId()+"");
                Thread.sleep(50);
                break;
            default:
                break;
        }


        } catch (Exception e) {
        }



    }


    /**
     * Runs a fresh PokerHandEvaluator for each of the nine hand slots 0 to 8 of aBoard, in slot
     * order. aState is not read.
     */
    public void renderBoard(int aState, Board aBoard, int aDisplayOrder){

            comp=new PokerHandEvaluator(context,0,aBoard,aDisplayOrder);
            comp.describeHand(0,aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,1,aBoard,aDisplayOrder);
            comp.describeHand(1,aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,2,aBoard,aDisplayOrder);
            comp.describeHand(2, aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,3,aBoard,aDisplayOrder);
            comp.describeHand(3,aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,4,aBoard,aDisplayOrder);
            comp.describeHand(4,aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,5,aBoard,aDisplayOrder);
            comp.describeHand(5,aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,6,aBoard,aDisplayOrder);
            comp.describeHand(6,aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,7,aBoard,aDisplayOrder);
            comp.describeHand(7,aBoard, aDisplayOrder);
            comp=null;
            comp=new PokerHandEvaluator(context,8,aBoard,aDisplayOrder);
            comp.describeHand(8,aBoard, aDisplayOrder);
            comp=null;


    }

    /**
     * Copies one deal's view of aSeat into targetState. seatIndex comes from this controller, not
     * from aSeat. Arrays are copied by fixed index, so scores and order need 9 entries, and faces
     * and every cards array need 5.
     */
    public void fillSnapshot(BoardState targetState, Board aSeat){

                    targetState.seatIndex=seatIndex;

                    targetState.lastCount=aSeat.lastCount;
                    targetState.pending=aSeat.pending;
                    targetState.secondaryCount=aSeat.secondaryCount;
                    targetState.count=aSeat.count;

                    targetState.mode=aSeat.mode;
                    targetState.scores[0]=aSeat.scores[0];
                    targetState.scores[1]=aSeat.scores[1];
                    targetState.scores[2]=aSeat.scores[2];
                    targetState.scores[3]=aSeat.scores[3];
                    targetState.scores[4]=aSeat.scores[4];
                    targetState.scores[5]=aSeat.scores[5];
                    targetState.scores[6]=aSeat.scores[6];
                    targetState.scores[7]=aSeat.scores[7];
                    targetState.scores[8]=aSeat.scores[8];

                    targetState.order[0]=aSeat.order[0];
                    targetState.order[1]=aSeat.order[1];
                    targetState.order[2]=aSeat.order[2];
                    targetState.order[3]=aSeat.order[3];
                    targetState.order[4]=aSeat.order[4];
                    targetState.order[5]=aSeat.order[5];
                    targetState.order[6]=aSeat.order[6];
                    targetState.order[7]=aSeat.order[7];
                    targetState.order[8]=aSeat.order[8];

                    targetState.faces[0]=aSeat.faces[0];
                    targetState.faces[1]=aSeat.faces[1];
                    targetState.faces[2]=aSeat.faces[2];
                    targetState.faces[3]=aSeat.faces[3];
                    targetState.faces[4]=aSeat.faces[4];

                    // A slot whose strength is 0 is skipped entirely, leaving targetState's fields
                    // for it untouched. Text is appended, so a reused targetState accumulates
                    // labels. The nine blocks below all follow this pattern.
                    if (aSeat.hands[0].strength!=0) {
                        targetState.handOneText.append(aSeat.startLabel);
                        targetState.handOneRank=aSeat.hands[0].rank;
                        targetState.handOneStrength=aSeat.hands[0].strength;
                        targetState.handOneWinShare=aSeat.hands[0].winShare;
                        targetState.handOneTieShare=aSeat.hands[0].tieShare;
                        targetState.handOneLossShare=aSeat.hands[0].lossShare;
                        targetState.handOneKicker=aSeat.hands[0].kicker;
                        targetState.handOneWins=aSeat.hands[0].wins;
                        targetState.handOneTies=aSeat.hands[0].ties;
                        targetState.handOneLosses=aSeat.hands[0].losses;
                        targetState.handOneScore=aSeat.hands[0].score;
                        targetState.handOneEquity=aSeat.hands[0].equity;
                        targetState.handOneAverageWins=aSeat.hands[0].averageWins;
                        targetState.handOneAverageTies=aSeat.hands[0].averageTies;
                        targetState.handOneAverageLosses=aSeat.hands[0].averageLosses;
                        targetState.handOneAverageScore=aSeat.hands[0].averageScore;
                        targetState.handOneAverageEquity=aSeat.hands[0].averageEquity;
                        targetState.handOneOuts=aSeat.hands[0].outs;
                        targetState.handOnePotOdds=aSeat.hands[0].potOdds;
                        targetState.handOneCallAmount=aSeat.hands[0].callAmount;
                        targetState.handOneRaiseAmount=aSeat.hands[0].raiseAmount;
                        targetState.handOneBetAmount=aSeat.hands[0].betAmount;
                        targetState.handOneStack=aSeat.hands[0].stack;

                        targetState.handOneCards[0]=aSeat.points[0].cards[0];
                        targetState.handOneCards[1]=aSeat.points[0].cards[1];
                        targetState.handOneCards[2]=aSeat.points[0].cards[2];
                        targetState.handOneCards[3]=aSeat.points[0].cards[3];
                        targetState.handOneCards[4]=aSeat.points[0].cards[4];

                        targetState.handOneFirstCardRank=aSeat.hands[0].holeCards[0].rank;
                        targetState.handOneFirstCardSuit=aSeat.hands[0].holeCards[0].suit;
                        targetState.handOneSecondCardRank=aSeat.hands[0].holeCards[1].rank;
                        targetState.handOneSecondCardSuit=aSeat.hands[0].holeCards[1].suit;


                        // In mode 5 the averages come from pointOne, which averageResults fills,
                        // instead of from hands[0].
                        if (aSeat.mode==levelFive) {
                            targetState.handOneAverageWins=aSeat.pointOne.winShare;
                            targetState.handOneAverageTies=aSeat.pointOne.tieShare;
                            targetState.handOneAverageLosses=aSeat.pointOne.lossShare;
                            targetState.handOneAverageEquity=aSeat.pointOne.equity;
                        }
                    }

                    if (aSeat.hands[1].strength!=0) {
                        targetState.handTwoText.append(aSeat.secondLabel);
                        targetState.handTwoRank=aSeat.hands[1].rank;
                        targetState.handTwoStrength=aSeat.hands[1].strength;
                        targetState.handTwoWinShare=aSeat.hands[1].winShare;
                        targetState.handTwoTieShare=aSeat.hands[1].tieShare;
                        targetState.handTwoLossShare=aSeat.hands[1].lossShare;
                        targetState.handTwoKicker=aSeat.hands[1].kicker;
                        targetState.handTwoWins=aSeat.hands[1].wins;
                        targetState.handTwoTies=aSeat.hands[1].ties;
                        targetState.handTwoLosses=aSeat.hands[1].losses;
                        targetState.handTwoScore=aSeat.hands[1].score;
                        targetState.handTwoEquity=aSeat.hands[1].equity;
                        targetState.handTwoAverageWins=aSeat.hands[1].averageWins;
                        targetState.handTwoAverageTies=aSeat.hands[1].averageTies;
                        targetState.handTwoAverageLosses=aSeat.hands[1].averageLosses;
                        targetState.handTwoAverageScore=aSeat.hands[1].averageScore;
                        targetState.handTwoAverageEquity=aSeat.hands[1].averageEquity;
                        targetState.handTwoOuts=aSeat.hands[1].outs;
                        targetState.handTwoPotOdds=aSeat.hands[1].potOdds;
                        targetState.handTwoCallAmount=aSeat.hands[1].callAmount;
                        targetState.handTwoRaiseAmount=aSeat.hands[1].raiseAmount;
                        targetState.handTwoBetAmount=aSeat.hands[1].betAmount;
                        targetState.handTwoStack=aSeat.hands[1].stack;

                        targetState.handTwoCards[0]=aSeat.points[1].cards[0];
                        targetState.handTwoCards[1]=aSeat.points[1].cards[1];
                        targetState.handTwoCards[2]=aSeat.points[1].cards[2];
                        targetState.handTwoCards[3]=aSeat.points[1].cards[3];
                        targetState.handTwoCards[4]=aSeat.points[1].cards[4];

                        targetState.handTwoFirstCardRank=aSeat.hands[1].holeCards[0].rank;
                        targetState.handTwoFirstCardSuit=aSeat.hands[1].holeCards[0].suit;
                        targetState.handTwoSecondCardRank=aSeat.hands[1].holeCards[1].rank;
                        targetState.handTwoSecondCardSuit=aSeat.hands[1].holeCards[1].suit;


                        if (aSeat.mode==levelFive) {
                            targetState.handTwoAverageWins=aSeat.pointTwo.winShare;
                            targetState.handTwoAverageTies=aSeat.pointTwo.tieShare;
                            targetState.handTwoAverageLosses=aSeat.pointTwo.lossShare;
                            targetState.handTwoAverageEquity=aSeat.pointTwo.equity;
                        }
                    }

                    if (aSeat.hands[2].strength!=0) {
                        targetState.handThreeText.append(aSeat.thirdLabel);
                        targetState.handThreeRank=aSeat.hands[2].rank;
                        targetState.handThreeStrength=aSeat.hands[2].strength;
                        targetState.handThreeWinShare=aSeat.hands[2].winShare;
                        targetState.handThreeTieShare=aSeat.hands[2].tieShare;
                        targetState.handThreeLossShare=aSeat.hands[2].lossShare;
                        targetState.handThreeKicker=aSeat.hands[2].kicker;
                        targetState.handThreeWins=aSeat.hands[2].wins;
                        targetState.handThreeTies=aSeat.hands[2].ties;
                        targetState.handThreeLosses=aSeat.hands[2].losses;
                        targetState.handThreeScore=aSeat.hands[2].score;
                        targetState.handThreeEquity=aSeat.hands[2].equity;
                        targetState.handThreeAverageWins=aSeat.hands[2].averageWins;
                        targetState.handThreeAverageTies=aSeat.hands[2].averageTies;
                        targetState.handThreeAverageLosses=aSeat.hands[2].averageLosses;
                        targetState.handThreeAverageScore=aSeat.hands[2].averageScore;
                        targetState.handThreeAverageEquity=aSeat.hands[2].averageEquity;
                        targetState.handThreeOuts=aSeat.hands[2].outs;
                        targetState.handThreePotOdds=aSeat.hands[2].potOdds;
                        targetState.handThreeCallAmount=aSeat.hands[2].callAmount;
                        targetState.handThreeRaiseAmount=aSeat.hands[2].raiseAmount;
                        targetState.handThreeBetAmount=aSeat.hands[2].betAmount;
                        targetState.handThreeStack=aSeat.hands[2].stack;

                        targetState.handThreeCards[0]=aSeat.points[2].cards[0];
                        targetState.handThreeCards[1]=aSeat.points[2].cards[1];
                        targetState.handThreeCards[2]=aSeat.points[2].cards[2];
                        targetState.handThreeCards[3]=aSeat.points[2].cards[3];
                        targetState.handThreeCards[4]=aSeat.points[2].cards[4];

                        targetState.handThreeFirstCardRank=aSeat.hands[2].holeCards[0].rank;
                        targetState.handThreeFirstCardSuit=aSeat.hands[2].holeCards[0].suit;
                        targetState.handThreeSecondCardRank=aSeat.hands[2].holeCards[1].rank;
                        targetState.handThreeSecondCardSuit=aSeat.hands[2].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handThreeAverageWins=aSeat.pointThree.winShare;
                            targetState.handThreeAverageTies=aSeat.pointThree.tieShare;
                            targetState.handThreeAverageLosses=aSeat.pointThree.lossShare;
                            targetState.handThreeAverageEquity=aSeat.pointThree.equity;
                        }

                    }

                    if (aSeat.hands[3].strength!=0) {
                        targetState.handFourText.append(aSeat.fourthLabel);
                        targetState.handFourRank=aSeat.hands[3].rank;
                        targetState.handFourStrength=aSeat.hands[3].strength;
                        targetState.handFourWinShare=aSeat.hands[3].winShare;
                        targetState.handFourTieShare=aSeat.hands[3].tieShare;
                        targetState.handFourLossShare=aSeat.hands[3].lossShare;
                        targetState.handFourKicker=aSeat.hands[3].kicker;
                        targetState.handFourWins=aSeat.hands[3].wins;
                        targetState.handFourTies=aSeat.hands[3].ties;
                        targetState.handFourLosses=aSeat.hands[3].losses;
                        targetState.handFourScore=aSeat.hands[3].score;
                        targetState.handFourEquity=aSeat.hands[3].equity;
                        targetState.handFourAverageWins=aSeat.hands[3].averageWins;
                        targetState.handFourAverageTies=aSeat.hands[3].averageTies;
                        targetState.handFourAverageLosses=aSeat.hands[3].averageLosses;
                        targetState.handFourAverageScore=aSeat.hands[3].averageScore;
                        targetState.handFourAverageEquity=aSeat.hands[3].averageEquity;
                        targetState.handFourOuts=aSeat.hands[3].outs;
                        targetState.handFourPotOdds=aSeat.hands[3].potOdds;
                        targetState.handFourCallAmount=aSeat.hands[3].callAmount;
                        targetState.handFourRaiseAmount=aSeat.hands[3].raiseAmount;
                        targetState.handFourBetAmount=aSeat.hands[3].betAmount;
                        targetState.handFourStack=aSeat.hands[3].stack;

                        targetState.handFourCards[0]=aSeat.points[3].cards[0];
                        targetState.handFourCards[1]=aSeat.points[3].cards[1];
                        targetState.handFourCards[2]=aSeat.points[3].cards[2];
                        targetState.handFourCards[3]=aSeat.points[3].cards[3];
                        targetState.handFourCards[4]=aSeat.points[3].cards[4];

                        targetState.handFourFirstCardRank=aSeat.hands[3].holeCards[0].rank;
                        targetState.handFourFirstCardSuit=aSeat.hands[3].holeCards[0].suit;
                        targetState.handFourSecondCardRank=aSeat.hands[3].holeCards[1].rank;
                        targetState.handFourSecondCardSuit=aSeat.hands[3].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handFourAverageWins=aSeat.pointFour.winShare;
                            targetState.handFourAverageTies=aSeat.pointFour.tieShare;
                            targetState.handFourAverageLosses=aSeat.pointFour.lossShare;
                            targetState.handFourAverageEquity=aSeat.pointFour.equity;
                        }

                    }

                    if (aSeat.hands[4].strength!=0) {
                        targetState.handFiveText.append(aSeat.fifthLabel);
                        targetState.handFiveRank=aSeat.hands[4].rank;
                        targetState.handFiveStrength=aSeat.hands[4].strength;
                        targetState.handFiveWinShare=aSeat.hands[4].winShare;
                        targetState.handFiveTieShare=aSeat.hands[4].tieShare;
                        targetState.handFiveLossShare=aSeat.hands[4].lossShare;
                        targetState.handFiveKicker=aSeat.hands[4].kicker;
                        targetState.handFiveWins=aSeat.hands[4].wins;
                        targetState.handFiveTies=aSeat.hands[4].ties;
                        targetState.handFiveLosses=aSeat.hands[4].losses;
                        targetState.handFiveScore=aSeat.hands[4].score;
                        targetState.handFiveEquity=aSeat.hands[4].equity;
                        targetState.handFiveAverageWins=aSeat.hands[4].averageWins;
                        targetState.handFiveAverageTies=aSeat.hands[4].averageTies;
                        targetState.handFiveAverageLosses=aSeat.hands[4].averageLosses;
                        targetState.handFiveAverageScore=aSeat.hands[4].averageScore;
                        targetState.handFiveAverageEquity=aSeat.hands[4].averageEquity;
                        targetState.handFiveOuts=aSeat.hands[4].outs;
                        targetState.handFivePotOdds=aSeat.hands[4].potOdds;
                        targetState.handFiveCallAmount=aSeat.hands[4].callAmount;
                        targetState.handFiveRaiseAmount=aSeat.hands[4].raiseAmount;
                        targetState.handFiveBetAmount=aSeat.hands[4].betAmount;
                        targetState.handFiveStack=aSeat.hands[4].stack;

                        targetState.handFiveCards[0]=aSeat.points[4].cards[0];
                        targetState.handFiveCards[1]=aSeat.points[4].cards[1];
                        targetState.handFiveCards[2]=aSeat.points[4].cards[2];
                        targetState.handFiveCards[3]=aSeat.points[4].cards[3];
                        targetState.handFiveCards[4]=aSeat.points[4].cards[4];

                        targetState.handFiveFirstCardRank=aSeat.hands[4].holeCards[0].rank;
                        targetState.handFiveFirstCardSuit=aSeat.hands[4].holeCards[0].suit;
                        targetState.handFiveSecondCardRank=aSeat.hands[4].holeCards[1].rank;
                        targetState.handFiveSecondCardSuit=aSeat.hands[4].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handFiveAverageWins=aSeat.pointFive.winShare;
                            targetState.handFiveAverageTies=aSeat.pointFive.tieShare;
                            targetState.handFiveAverageLosses=aSeat.pointFive.lossShare;
                            targetState.handFiveAverageEquity=aSeat.pointFive.equity;
                        }

                    }

                    if (aSeat.hands[5].strength!=0) {
                        targetState.handSixText.append(aSeat.sixthLabel);
                        targetState.handSixRank=aSeat.hands[5].rank;
                        targetState.handSixStrength=aSeat.hands[5].strength;
                        targetState.handSixWinShare=aSeat.hands[5].winShare;
                        targetState.handSixTieShare=aSeat.hands[5].tieShare;
                        targetState.handSixLossShare=aSeat.hands[5].lossShare;
                        targetState.handSixKicker=aSeat.hands[5].kicker;
                        targetState.handSixWins=aSeat.hands[5].wins;
                        targetState.handSixTies=aSeat.hands[5].ties;
                        targetState.handSixLosses=aSeat.hands[5].losses;
                        targetState.handSixScore=aSeat.hands[5].score;
                        targetState.handSixEquity=aSeat.hands[5].equity;
                        targetState.handSixAverageWins=aSeat.hands[5].averageWins;
                        targetState.handSixAverageTies=aSeat.hands[5].averageTies;
                        targetState.handSixAverageLosses=aSeat.hands[5].averageLosses;
                        targetState.handSixAverageScore=aSeat.hands[5].averageScore;
                        targetState.handSixAverageEquity=aSeat.hands[5].averageEquity;
                        targetState.handSixOuts=aSeat.hands[5].outs;
                        targetState.handSixPotOdds=aSeat.hands[5].potOdds;
                        targetState.handSixCallAmount=aSeat.hands[5].callAmount;
                        targetState.handSixRaiseAmount=aSeat.hands[5].raiseAmount;
                        targetState.handSixBetAmount=aSeat.hands[5].betAmount;
                        targetState.handSixStack=aSeat.hands[5].stack;

                        targetState.handSixCards[0]=aSeat.points[5].cards[0];
                        targetState.handSixCards[1]=aSeat.points[5].cards[1];
                        targetState.handSixCards[2]=aSeat.points[5].cards[2];
                        targetState.handSixCards[3]=aSeat.points[5].cards[3];
                        targetState.handSixCards[4]=aSeat.points[5].cards[4];

                        targetState.handSixFirstCardRank=aSeat.hands[5].holeCards[0].rank;
                        targetState.handSixFirstCardSuit=aSeat.hands[5].holeCards[0].suit;
                        targetState.handSixSecondCardRank=aSeat.hands[5].holeCards[1].rank;
                        targetState.handSixSecondCardSuit=aSeat.hands[5].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handSixAverageWins=aSeat.pointSix.winShare;
                            targetState.handSixAverageTies=aSeat.pointSix.tieShare;
                            targetState.handSixAverageLosses=aSeat.pointSix.lossShare;
                            targetState.handSixAverageEquity=aSeat.pointSix.equity;
                        }
                    }

                    if (aSeat.hands[6].strength!=0) {
                        targetState.handSevenText.append(aSeat.seventhLabel);
                        targetState.handSevenRank=aSeat.hands[6].rank;
                        targetState.handSevenStrength=aSeat.hands[6].strength;
                        targetState.handSevenWinShare=aSeat.hands[6].winShare;
                        targetState.handSevenTieShare=aSeat.hands[6].tieShare;
                        targetState.handSevenLossShare=aSeat.hands[6].lossShare;
                        targetState.handSevenKicker=aSeat.hands[6].kicker;
                        targetState.handSevenWins=aSeat.hands[6].wins;
                        targetState.handSevenTies=aSeat.hands[6].ties;
                        targetState.handSevenLosses=aSeat.hands[6].losses;
                        targetState.handSevenScore=aSeat.hands[6].score;
                        targetState.handSevenEquity=aSeat.hands[6].equity;
                        targetState.handSevenAverageWins=aSeat.hands[6].averageWins;
                        targetState.handSevenAverageTies=aSeat.hands[6].averageTies;
                        targetState.handSevenAverageLosses=aSeat.hands[6].averageLosses;
                        targetState.handSevenAverageScore=aSeat.hands[6].averageScore;
                        targetState.handSevenAverageEquity=aSeat.hands[6].averageEquity;
                        targetState.handSevenOuts=aSeat.hands[6].outs;
                        targetState.handSevenPotOdds=aSeat.hands[6].potOdds;
                        targetState.handSevenCallAmount=aSeat.hands[6].callAmount;
                        targetState.handSevenRaiseAmount=aSeat.hands[6].raiseAmount;
                        targetState.handSevenBetAmount=aSeat.hands[6].betAmount;
                        targetState.handSevenStack=aSeat.hands[6].stack;

                        targetState.handSevenCards[0]=aSeat.points[6].cards[0];
                        targetState.handSevenCards[1]=aSeat.points[6].cards[1];
                        targetState.handSevenCards[2]=aSeat.points[6].cards[2];
                        targetState.handSevenCards[3]=aSeat.points[6].cards[3];
                        targetState.handSevenCards[4]=aSeat.points[6].cards[4];

                        targetState.handSevenFirstCardRank=aSeat.hands[6].holeCards[0].rank;
                        targetState.handSevenFirstCardSuit=aSeat.hands[6].holeCards[0].suit;
                        targetState.handSevenSecondCardRank=aSeat.hands[6].holeCards[1].rank;
                        targetState.handSevenSecondCardSuit=aSeat.hands[6].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handSevenAverageWins=aSeat.pointSeven.winShare;
                            targetState.handSevenAverageTies=aSeat.pointSeven.tieShare;
                            targetState.handSevenAverageLosses=aSeat.pointSeven.lossShare;
                            targetState.handSevenAverageEquity=aSeat.pointSeven.equity;
                        }
                    }

                    if (aSeat.hands[7].strength!=0) {
                        targetState.handEightText.append(aSeat.eighthLabel);
                        targetState.handEightRank=aSeat.hands[7].rank;
                        targetState.handEightStrength=aSeat.hands[7].strength;
                        targetState.handEightWinShare=aSeat.hands[7].winShare;
                        targetState.handEightTieShare=aSeat.hands[7].tieShare;
                        targetState.handEightLossShare=aSeat.hands[7].lossShare;
                        targetState.handEightKicker=aSeat.hands[7].kicker;
                        targetState.handEightWins=aSeat.hands[7].wins;
                        targetState.handEightTies=aSeat.hands[7].ties;
                        targetState.handEightLosses=aSeat.hands[7].losses;
                        targetState.handEightScore=aSeat.hands[7].score;
                        targetState.handEightEquity=aSeat.hands[7].equity;
                        targetState.handEightAverageWins=aSeat.hands[7].averageWins;
                        targetState.handEightAverageTies=aSeat.hands[7].averageTies;
                        targetState.handEightAverageLosses=aSeat.hands[7].averageLosses;
                        targetState.handEightAverageScore=aSeat.hands[7].averageScore;
                        targetState.handEightAverageEquity=aSeat.hands[7].averageEquity;
                        targetState.handEightOuts=aSeat.hands[7].outs;
                        targetState.handEightPotOdds=aSeat.hands[7].potOdds;
                        targetState.handEightCallAmount=aSeat.hands[7].callAmount;
                        targetState.handEightRaiseAmount=aSeat.hands[7].raiseAmount;
                        targetState.handEightBetAmount=aSeat.hands[7].betAmount;
                        targetState.handEightStack=aSeat.hands[7].stack;

                        targetState.handEightCards[0]=aSeat.points[7].cards[0];
                        targetState.handEightCards[1]=aSeat.points[7].cards[1];
                        targetState.handEightCards[2]=aSeat.points[7].cards[2];
                        targetState.handEightCards[3]=aSeat.points[7].cards[3];
                        targetState.handEightCards[4]=aSeat.points[7].cards[4];

                        targetState.handEightFirstCardRank=aSeat.hands[7].holeCards[0].rank;
                        targetState.handEightFirstCardSuit=aSeat.hands[7].holeCards[0].suit;
                        targetState.handEightSecondCardRank=aSeat.hands[7].holeCards[1].rank;
                        targetState.handEightSecondCardSuit=aSeat.hands[7].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handEightAverageWins=aSeat.pointEight.winShare;
                            targetState.handEightAverageTies=aSeat.pointEight.tieShare;
                            targetState.handEightAverageLosses=aSeat.pointEight.lossShare;
                            targetState.handEightAverageEquity=aSeat.pointEight.equity;
                        }
                    }
                    if (aSeat.hands[8].strength!=0) {
                        targetState.handNineText.append(aSeat.ninthLabel);
                        targetState.handNineRank=aSeat.hands[8].rank;
                        targetState.handNineStrength=aSeat.hands[8].strength;
                        targetState.handNineWinShare=aSeat.hands[8].winShare;
                        targetState.handNineTieShare=aSeat.hands[8].tieShare;
                        targetState.handNineLossShare=aSeat.hands[8].lossShare;
                        targetState.handNineKicker=aSeat.hands[8].kicker;
                        targetState.handNineWins=aSeat.hands[8].wins;
                        targetState.handNineTies=aSeat.hands[8].ties;
                        targetState.handNineLosses=aSeat.hands[8].losses;
                        targetState.handNineScore=aSeat.hands[8].score;
                        targetState.handNineEquity=aSeat.hands[8].equity;
                        targetState.handNineAverageWins=aSeat.hands[8].averageWins;
                        targetState.handNineAverageTies=aSeat.hands[8].averageTies;
                        targetState.handNineAverageLosses=aSeat.hands[8].averageLosses;
                        targetState.handNineAverageScore=aSeat.hands[8].averageScore;
                        targetState.handNineAverageEquity=aSeat.hands[8].averageEquity;
                        targetState.handNineOuts=aSeat.hands[8].outs;
                        targetState.handNinePotOdds=aSeat.hands[8].potOdds;
                        targetState.handNineCallAmount=aSeat.hands[8].callAmount;
                        targetState.handNineRaiseAmount=aSeat.hands[8].raiseAmount;
                        targetState.handNineBetAmount=aSeat.hands[8].betAmount;
                        targetState.handNineStack=aSeat.hands[8].stack;

                        targetState.handNineCards[0]=aSeat.points[8].cards[0];
                        targetState.handNineCards[1]=aSeat.points[8].cards[1];
                        targetState.handNineCards[2]=aSeat.points[8].cards[2];
                        targetState.handNineCards[3]=aSeat.points[8].cards[3];
                        targetState.handNineCards[4]=aSeat.points[8].cards[4];

                        targetState.handNineFirstCardRank=aSeat.hands[8].holeCards[0].rank;
                        targetState.handNineFirstCardSuit=aSeat.hands[8].holeCards[0].suit;
                        targetState.handNineSecondCardRank=aSeat.hands[8].holeCards[1].rank;
                        targetState.handNineSecondCardSuit=aSeat.hands[8].holeCards[1].suit;


                        if (aSeat.mode==levelFive) {
                            targetState.handNineAverageWins=aSeat.pointNine.winShare;
                            targetState.handNineAverageTies=aSeat.pointNine.tieShare;
                            targetState.handNineAverageLosses=aSeat.pointNine.lossShare;
                            targetState.handNineAverageEquity=aSeat.pointNine.equity;
                        }
                    }
    }


    /**
     * Ends a batch. It asks every worker to finish and drops the main board's links, labels,
     * dealer and ranker. All nine seat boards must exist with settings set, or the first null
     * throws before the rest are reached.
     */
    public void resetSeats(Board aMain) {
        aMain.seatOne.settings.finishRequested=true;
        aMain.seatTwo.settings.finishRequested=true;
        aMain.seatThree.settings.finishRequested=true;
        aMain.seatFour.settings.finishRequested=true;
        aMain.seatFive.settings.finishRequested=true;
        aMain.seatSix.settings.finishRequested=true;
        aMain.seatSeven.settings.finishRequested=true;
        aMain.seatEight.settings.finishRequested=true;
        aMain.seatNine.settings.finishRequested=true;
        aMain.leftBoard=null;
        aMain.parentBoard=null;
        aMain.rightBoard=null;
        aMain.parentBoard=null;

        aMain.startLabel=null;
        aMain.secondLabel=null;
        aMain.thirdLabel=null;
        aMain.fourthLabel=null;
        aMain.fifthLabel=null;
        aMain.sixthLabel=null;
        aMain.seventhLabel=null;
        aMain.eighthLabel=null;
        aMain.ninthLabel=null;

        animator=null;
        recorder=null;
    }

    /**
     * One deal for seat one. Both counters are bumped outside the try, so a deal that throws still
     * counts toward maxRuns.
     */
    public void dispatchAction(Board aSeat, int aFirst) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                    seatOneCopy = null;
                    // The deal runs on a copy of the seat board. rank and finishDeal still receive
                    // aSeat itself.
                    seatOneCopy = new Board(aSeat, this.seatIndex, 1);
                    int copySeatIndex = seatOneCopy.settings.seatIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newDeal = false;
                animator.dealCards(seatOneCopy, 1.0F);
                renderBoard(1, seatOneCopy, this.seatIndex);
                this.recorder = new Ranker(seatOneCopy, this.seatIndex, aSeat.count);
                // Clamps lastCount to 2..9 after the Ranker is built and before rank runs: 0
                // becomes 2, and 12 becomes 9.
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatOneCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            // updateDelays sets enabled on every seat. After the next deal the worker pauses once
            // in retryMark, and clearing the flag keeps that pause from repeating.
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        // This check runs in the same call as the increment, so the 250th deal marks the seat
        // complete at once. runComplete is what allSeatsFinished reads, state 5 parks the worker,
        // and the counter restarts at 0 for the next batch.
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-two form of the deal above. The int arguments only select the overload, and the copy
     * lives in seatTwoCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatTwoCopy = null;
                seatTwoCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatTwoCopy, 1.0F);
                renderBoard(1, seatTwoCopy, seatIndex);
                this.recorder = new Ranker(seatTwoCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatTwoCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-three form of the same deal; the copy lives in seatThreeCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond, int aThird) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatThreeCopy = null;
                seatThreeCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatThreeCopy, 1.0F);
                renderBoard(1, seatThreeCopy, seatIndex);
                this.recorder = new Ranker(seatThreeCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatThreeCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-four form of the same deal; the copy lives in seatFourCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond, int aThird, int aFourth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatFourCopy = null;
                seatFourCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatFourCopy, 1.0F);
                renderBoard(1, seatFourCopy, seatIndex);
                this.recorder = new Ranker(seatFourCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatFourCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-five form of the same deal; the copy lives in seatFiveCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatFiveCopy = null;
                seatFiveCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatFiveCopy, 1.0F);
                renderBoard(1, seatFiveCopy, seatIndex);
                this.recorder = new Ranker(seatFiveCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatFiveCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-six form of the same deal; the copy lives in seatSixCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatSixCopy = null;
                seatSixCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatSixCopy, 1.0F);
                renderBoard(1, seatSixCopy, seatIndex);
                this.recorder = new Ranker(seatSixCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatSixCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-seven form of the same deal; the copy lives in seatSevenCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth, int aSeventh) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatSevenCopy = null;
                seatSevenCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatSevenCopy, 1.0F);
                renderBoard(1, seatSevenCopy, seatIndex);
                this.recorder = new Ranker(seatSevenCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatSevenCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-eight form of the same deal; the copy lives in seatEightCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth, int aSeventh, int aEighth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatEightCopy = null;
                seatEightCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatEightCopy, 1.0F);
                renderBoard(1, seatEightCopy, seatIndex);
                this.recorder = new Ranker(seatEightCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatEightCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seat-nine form of the same deal; the copy lives in seatNineCopy.
     */
    public void dispatchAction(Board aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth, int aSeventh, int aEighth, int aNinth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                seatNineCopy = null;
                seatNineCopy = new Board(aSeat, seatIndex, 1);
                newDeal = false;
                animator.dealCards(seatNineCopy, 1.0F);
                renderBoard(1, seatNineCopy, seatIndex);
                this.recorder = new Ranker(seatNineCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.rank(seatNineCopy, aSeat.count, aSeat);
                animator.finishDeal(aSeat);
                this.recorder = null;
                processedCount++;
                gate.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Ranker.totalRuns++;
            threadRunCount++;
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        if (threadRunCount >= maxRuns) {
            try {
                aSeat.runComplete = true;
                state = levelFive;
                threadRunCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes localized labels for aSeat's nine hands onto aSeatSelection. The main table calls
     * this only on the last deal of a batch, with the dealt copy as aSeat and its own board as the
     * target.
     */
    public void loadCardText(Board aSeat,Board aSeatSelection) {

        comp=new PokerHandEvaluator(context,0,aSeat);
        aSeatSelection.startLabel=comp.describeHandLocalized(0);
        comp=null;
        comp=new PokerHandEvaluator(context,1,aSeat);
        aSeatSelection.secondLabel=comp.describeHandLocalized(1);
        aSeat.secondLabel=textTwo;
        comp=null;
        comp=new PokerHandEvaluator(context,2,aSeat);
        aSeatSelection.thirdLabel=comp.describeHandLocalized(2);
        comp=null;
        comp=new PokerHandEvaluator(context,3,aSeat);
        aSeatSelection.fourthLabel=comp.describeHandLocalized(3);
        comp=null;
        comp=new PokerHandEvaluator(context,4,aSeat);
        aSeatSelection.fifthLabel=comp.describeHandLocalized(4);
        comp=null;
        comp=new PokerHandEvaluator(context,5,aSeat);
        aSeatSelection.sixthLabel=comp.describeHandLocalized(5);
        comp=null;
        comp=new PokerHandEvaluator(context,6,aSeat);
        aSeatSelection.seventhLabel=comp.describeHandLocalized(6);
        comp=null;
        comp=new PokerHandEvaluator(context,7,aSeat);
        aSeatSelection.eighthLabel=comp.describeHandLocalized(7);
        comp=null;
        comp=new PokerHandEvaluator(context,8,aSeat);
        aSeatSelection.ninthLabel=comp.describeHandLocalized(8);
        comp=null;

    }

    /**
     * Sets the main thread to priority 9, and loopThread to 8 when called on the main thread or 7
     * otherwise. The checks read the calling thread's priority but set loopThread's; the two agree
     * when loopThread is the caller, as in phase 99. The argument is not read. Java priorities run
     * from 1 to 10.
     */
    public void raisePriority(String aThreadID) {
        try {
            if (Looper.getMainLooper().getThread()==Thread.currentThread())
            {
                int threadID=(int) Thread.currentThread().getId();
                if (android.os.Looper.getMainLooper().getThread().getPriority()!=9) {
                    Looper.getMainLooper().getThread().setPriority(9);
                }

                if (Thread.currentThread().getPriority()!=8) {
                    loopThread.setPriority(8);
                }


            }else{
                if (android.os.Looper.getMainLooper().getThread().getPriority()!=9) {
                    Looper.getMainLooper().getThread().setPriority(9);
                }
                if (Thread.currentThread().getPriority()!=7) {
                    loopThread.setPriority(7);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * End-of-batch version of fillSnapshot. It reads pointOne..pointNine, which averageResults has
     * filled, instead of hands[], and marks the snapshot not yet shown. Each hand's five cards are
     * copied only in mode 5.
     */
    public void fillFinalSnapshot(BoardState targetState, Board aSeat){

                    targetState.shown=false;
                    targetState.seatIndex=seatIndex;

                    targetState.lastCount=aSeat.lastCount;
                    targetState.pending=aSeat.pending;
                    targetState.secondaryCount=aSeat.secondaryCount;
                    targetState.count=aSeat.count;

                    targetState.mode=aSeat.mode;
                    targetState.scores[0]=aSeat.scores[0];
                    targetState.scores[1]=aSeat.scores[1];
                    targetState.scores[2]=aSeat.scores[2];
                    targetState.scores[3]=aSeat.scores[3];
                    targetState.scores[4]=aSeat.scores[4];
                    targetState.scores[5]=aSeat.scores[5];
                    targetState.scores[6]=aSeat.scores[6];
                    targetState.scores[7]=aSeat.scores[7];
                    targetState.scores[8]=aSeat.scores[8];

                    targetState.order[0]=aSeat.order[0];
                    targetState.order[1]=aSeat.order[1];
                    targetState.order[2]=aSeat.order[2];
                    targetState.order[3]=aSeat.order[3];
                    targetState.order[4]=aSeat.order[4];
                    targetState.order[5]=aSeat.order[5];
                    targetState.order[6]=aSeat.order[6];
                    targetState.order[7]=aSeat.order[7];
                    targetState.order[8]=aSeat.order[8];

                    targetState.faces[0]=aSeat.faces[0];
                    targetState.faces[1]=aSeat.faces[1];
                    targetState.faces[2]=aSeat.faces[2];
                    targetState.faces[3]=aSeat.faces[3];
                    targetState.faces[4]=aSeat.faces[4];

                    // Same skip-on-zero-strength and append rules as fillSnapshot. The nine blocks
                    // below differ only by slot.
                    if (aSeat.pointOne.strength!=0) {
                        targetState.handOneText.append(aSeat.startLabel);
                        targetState.handOneRank=aSeat.pointOne.rank;
                        targetState.handOneStrength=aSeat.pointOne.strength;
                        targetState.handOneWinShare=aSeat.pointOne.winShare;
                        targetState.handOneTieShare=aSeat.pointOne.tieShare;
                        targetState.handOneLossShare=aSeat.pointOne.lossShare;
                        targetState.handOneKicker=aSeat.pointOne.kicker;
                        targetState.handOneWins=aSeat.pointOne.wins;
                        targetState.handOneTies=aSeat.pointOne.ties;
                        targetState.handOneLosses=aSeat.pointOne.losses;
                        targetState.handOneScore=aSeat.pointOne.score;
                        targetState.handOneEquity=aSeat.pointOne.equity;
                        targetState.handOneAverageWins=aSeat.pointOne.averageWins;
                        targetState.handOneAverageTies=aSeat.pointOne.averageTies;
                        targetState.handOneAverageLosses=aSeat.pointOne.averageLosses;
                        targetState.handOneAverageScore=aSeat.pointOne.averageScore;
                        targetState.handOneAverageEquity=aSeat.pointOne.averageEquity;
                        targetState.handOneOuts=aSeat.pointOne.outs;
                        targetState.handOnePotOdds=aSeat.pointOne.potOdds;
                        targetState.handOneCallAmount=aSeat.pointOne.callAmount;
                        targetState.handOneRaiseAmount=aSeat.pointOne.raiseAmount;
                        targetState.handOneBetAmount=aSeat.pointOne.betAmount;
                        targetState.handOneStack=aSeat.pointOne.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handOneCards[0]=aSeat.points[0].cards[0];
                            targetState.handOneCards[1]=aSeat.points[0].cards[1];
                            targetState.handOneCards[2]=aSeat.points[0].cards[2];
                            targetState.handOneCards[3]=aSeat.points[0].cards[3];
                            targetState.handOneCards[4]=aSeat.points[0].cards[4];
                        }
                        targetState.handOneFirstCardRank=aSeat.pointOne.holeCards[0].rank;
                        targetState.handOneFirstCardSuit=aSeat.pointOne.holeCards[0].suit;
                        targetState.handOneSecondCardRank=aSeat.pointOne.holeCards[1].rank;
                        targetState.handOneSecondCardSuit=aSeat.pointOne.holeCards[1].suit;
                    }

                    if (aSeat.pointTwo.strength!=0) {
                        targetState.handTwoText.append(aSeat.secondLabel);
                        targetState.handTwoRank=aSeat.pointTwo.rank;
                        targetState.handTwoStrength=aSeat.pointTwo.strength;
                        targetState.handTwoWinShare=aSeat.pointTwo.winShare;
                        targetState.handTwoTieShare=aSeat.pointTwo.tieShare;
                        targetState.handTwoLossShare=aSeat.pointTwo.lossShare;
                        targetState.handTwoKicker=aSeat.pointTwo.kicker;
                        targetState.handTwoWins=aSeat.pointTwo.wins;
                        targetState.handTwoTies=aSeat.pointTwo.ties;
                        targetState.handTwoLosses=aSeat.pointTwo.losses;
                        targetState.handTwoScore=aSeat.pointTwo.score;
                        targetState.handTwoEquity=aSeat.pointTwo.equity;
                        targetState.handTwoAverageWins=aSeat.pointTwo.averageWins;
                        targetState.handTwoAverageTies=aSeat.pointTwo.averageTies;
                        targetState.handTwoAverageLosses=aSeat.pointTwo.averageLosses;
                        targetState.handTwoAverageScore=aSeat.pointTwo.averageScore;
                        targetState.handTwoAverageEquity=aSeat.pointTwo.averageEquity;
                        targetState.handTwoOuts=aSeat.pointTwo.outs;
                        targetState.handTwoPotOdds=aSeat.pointTwo.potOdds;
                        targetState.handTwoCallAmount=aSeat.pointTwo.callAmount;
                        targetState.handTwoRaiseAmount=aSeat.pointTwo.raiseAmount;
                        targetState.handTwoBetAmount=aSeat.pointTwo.betAmount;
                        targetState.handTwoStack=aSeat.pointTwo.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handTwoCards[0]=aSeat.points[1].cards[0];
                            targetState.handTwoCards[1]=aSeat.points[1].cards[1];
                            targetState.handTwoCards[2]=aSeat.points[1].cards[2];
                            targetState.handTwoCards[3]=aSeat.points[1].cards[3];
                            targetState.handTwoCards[4]=aSeat.points[1].cards[4];
                        }
                        targetState.handTwoFirstCardRank=aSeat.pointTwo.holeCards[0].rank;
                        targetState.handTwoFirstCardSuit=aSeat.pointTwo.holeCards[0].suit;
                        targetState.handTwoSecondCardRank=aSeat.pointTwo.holeCards[1].rank;
                        targetState.handTwoSecondCardSuit=aSeat.pointTwo.holeCards[1].suit;
                    }

                    if (aSeat.pointThree.strength!=0) {
                        targetState.handThreeText.append(aSeat.thirdLabel);
                        targetState.handThreeRank=aSeat.pointThree.rank;
                        targetState.handThreeStrength=aSeat.pointThree.strength;
                        targetState.handThreeWinShare=aSeat.pointThree.winShare;
                        targetState.handThreeTieShare=aSeat.pointThree.tieShare;
                        targetState.handThreeLossShare=aSeat.pointThree.lossShare;
                        targetState.handThreeKicker=aSeat.pointThree.kicker;
                        targetState.handThreeWins=aSeat.pointThree.wins;
                        targetState.handThreeTies=aSeat.pointThree.ties;
                        targetState.handThreeLosses=aSeat.pointThree.losses;
                        targetState.handThreeScore=aSeat.pointThree.score;
                        targetState.handThreeEquity=aSeat.pointThree.equity;
                        targetState.handThreeAverageWins=aSeat.pointThree.averageWins;
                        targetState.handThreeAverageTies=aSeat.pointThree.averageTies;
                        targetState.handThreeAverageLosses=aSeat.pointThree.averageLosses;
                        targetState.handThreeAverageScore=aSeat.pointThree.averageScore;
                        targetState.handThreeAverageEquity=aSeat.pointThree.averageEquity;
                        targetState.handThreeOuts=aSeat.pointThree.outs;
                        targetState.handThreePotOdds=aSeat.pointThree.potOdds;
                        targetState.handThreeCallAmount=aSeat.pointThree.callAmount;
                        targetState.handThreeRaiseAmount=aSeat.pointThree.raiseAmount;
                        targetState.handThreeBetAmount=aSeat.pointThree.betAmount;
                        targetState.handThreeStack=aSeat.pointThree.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handThreeCards[0]=aSeat.points[2].cards[0];
                            targetState.handThreeCards[1]=aSeat.points[2].cards[1];
                            targetState.handThreeCards[2]=aSeat.points[2].cards[2];
                            targetState.handThreeCards[3]=aSeat.points[2].cards[3];
                            targetState.handThreeCards[4]=aSeat.points[2].cards[4];
                        }
                        targetState.handThreeFirstCardRank=aSeat.pointThree.holeCards[0].rank;
                        targetState.handThreeFirstCardSuit=aSeat.pointThree.holeCards[0].suit;
                        targetState.handThreeSecondCardRank=aSeat.pointThree.holeCards[1].rank;
                        targetState.handThreeSecondCardSuit=aSeat.pointThree.holeCards[1].suit;
                    }

                    if (aSeat.pointFour.strength!=0) {
                        targetState.handFourText.append(aSeat.fourthLabel);
                        targetState.handFourRank=aSeat.pointFour.rank;
                        targetState.handFourStrength=aSeat.pointFour.strength;
                        targetState.handFourWinShare=aSeat.pointFour.winShare;
                        targetState.handFourTieShare=aSeat.pointFour.tieShare;
                        targetState.handFourLossShare=aSeat.pointFour.lossShare;
                        targetState.handFourKicker=aSeat.pointFour.kicker;
                        targetState.handFourWins=aSeat.pointFour.wins;
                        targetState.handFourTies=aSeat.pointFour.ties;
                        targetState.handFourLosses=aSeat.pointFour.losses;
                        targetState.handFourScore=aSeat.pointFour.score;
                        targetState.handFourEquity=aSeat.pointFour.equity;
                        targetState.handFourAverageWins=aSeat.pointFour.averageWins;
                        targetState.handFourAverageTies=aSeat.pointFour.averageTies;
                        targetState.handFourAverageLosses=aSeat.pointFour.averageLosses;
                        targetState.handFourAverageScore=aSeat.pointFour.averageScore;
                        targetState.handFourAverageEquity=aSeat.pointFour.averageEquity;
                        targetState.handFourOuts=aSeat.pointFour.outs;
                        targetState.handFourPotOdds=aSeat.pointFour.potOdds;
                        targetState.handFourCallAmount=aSeat.pointFour.callAmount;
                        targetState.handFourRaiseAmount=aSeat.pointFour.raiseAmount;
                        targetState.handFourBetAmount=aSeat.pointFour.betAmount;
                        targetState.handFourStack=aSeat.pointFour.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handFourCards[0]=aSeat.points[3].cards[0];
                            targetState.handFourCards[1]=aSeat.points[3].cards[1];
                            targetState.handFourCards[2]=aSeat.points[3].cards[2];
                            targetState.handFourCards[3]=aSeat.points[3].cards[3];
                            targetState.handFourCards[4]=aSeat.points[3].cards[4];
                        }
                        targetState.handFourFirstCardRank=aSeat.pointFour.holeCards[0].rank;
                        targetState.handFourFirstCardSuit=aSeat.pointFour.holeCards[0].suit;
                        targetState.handFourSecondCardRank=aSeat.pointFour.holeCards[1].rank;
                        targetState.handFourSecondCardSuit=aSeat.pointFour.holeCards[1].suit;
                    }

                    if (aSeat.pointFive.strength!=0) {
                        targetState.handFiveText.append(aSeat.fifthLabel);
                        targetState.handFiveRank=aSeat.pointFive.rank;
                        targetState.handFiveStrength=aSeat.pointFive.strength;
                        targetState.handFiveWinShare=aSeat.pointFive.winShare;
                        targetState.handFiveTieShare=aSeat.pointFive.tieShare;
                        targetState.handFiveLossShare=aSeat.pointFive.lossShare;
                        targetState.handFiveKicker=aSeat.pointFive.kicker;
                        targetState.handFiveWins=aSeat.pointFive.wins;
                        targetState.handFiveTies=aSeat.pointFive.ties;
                        targetState.handFiveLosses=aSeat.pointFive.losses;
                        targetState.handFiveScore=aSeat.pointFive.score;
                        targetState.handFiveEquity=aSeat.pointFive.equity;
                        targetState.handFiveAverageWins=aSeat.pointFive.averageWins;
                        targetState.handFiveAverageTies=aSeat.pointFive.averageTies;
                        targetState.handFiveAverageLosses=aSeat.pointFive.averageLosses;
                        targetState.handFiveAverageScore=aSeat.pointFive.averageScore;
                        targetState.handFiveAverageEquity=aSeat.pointFive.averageEquity;
                        targetState.handFiveOuts=aSeat.pointFive.outs;
                        targetState.handFivePotOdds=aSeat.pointFive.potOdds;
                        targetState.handFiveCallAmount=aSeat.pointFive.callAmount;
                        targetState.handFiveRaiseAmount=aSeat.pointFive.raiseAmount;
                        targetState.handFiveBetAmount=aSeat.pointFive.betAmount;
                        targetState.handFiveStack=aSeat.pointFive.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handFiveCards[0]=aSeat.points[4].cards[0];
                            targetState.handFiveCards[1]=aSeat.points[4].cards[1];
                            targetState.handFiveCards[2]=aSeat.points[4].cards[2];
                            targetState.handFiveCards[3]=aSeat.points[4].cards[3];
                            targetState.handFiveCards[4]=aSeat.points[4].cards[4];
                        }
                        targetState.handFiveFirstCardRank=aSeat.pointFive.holeCards[0].rank;
                        targetState.handFiveFirstCardSuit=aSeat.pointFive.holeCards[0].suit;
                        targetState.handFiveSecondCardRank=aSeat.pointFive.holeCards[1].rank;
                        targetState.handFiveSecondCardSuit=aSeat.pointFive.holeCards[1].suit;
                    }

                    if (aSeat.pointSix.strength!=0) {
                        targetState.handSixText.append(aSeat.sixthLabel);
                        targetState.handSixRank=aSeat.pointSix.rank;
                        targetState.handSixStrength=aSeat.pointSix.strength;
                        targetState.handSixWinShare=aSeat.pointSix.winShare;
                        targetState.handSixTieShare=aSeat.pointSix.tieShare;
                        targetState.handSixLossShare=aSeat.pointSix.lossShare;
                        targetState.handSixKicker=aSeat.pointSix.kicker;
                        targetState.handSixWins=aSeat.pointSix.wins;
                        targetState.handSixTies=aSeat.pointSix.ties;
                        targetState.handSixLosses=aSeat.pointSix.losses;
                        targetState.handSixScore=aSeat.pointSix.score;
                        targetState.handSixEquity=aSeat.pointSix.equity;
                        targetState.handSixAverageWins=aSeat.pointSix.averageWins;
                        targetState.handSixAverageTies=aSeat.pointSix.averageTies;
                        targetState.handSixAverageLosses=aSeat.pointSix.averageLosses;
                        targetState.handSixAverageScore=aSeat.pointSix.averageScore;
                        targetState.handSixAverageEquity=aSeat.pointSix.averageEquity;
                        targetState.handSixOuts=aSeat.pointSix.outs;
                        targetState.handSixPotOdds=aSeat.pointSix.potOdds;
                        targetState.handSixCallAmount=aSeat.pointSix.callAmount;
                        targetState.handSixRaiseAmount=aSeat.pointSix.raiseAmount;
                        targetState.handSixBetAmount=aSeat.pointSix.betAmount;
                        targetState.handSixStack=aSeat.pointSix.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handSixCards[0]=aSeat.points[5].cards[0];
                            targetState.handSixCards[1]=aSeat.points[5].cards[1];
                            targetState.handSixCards[2]=aSeat.points[5].cards[2];
                            targetState.handSixCards[3]=aSeat.points[5].cards[3];
                            targetState.handSixCards[4]=aSeat.points[5].cards[4];
                        }
                        targetState.handSixFirstCardRank=aSeat.pointSix.holeCards[0].rank;
                        targetState.handSixFirstCardSuit=aSeat.pointSix.holeCards[0].suit;
                        targetState.handSixSecondCardRank=aSeat.pointSix.holeCards[1].rank;
                        targetState.handSixSecondCardSuit=aSeat.pointSix.holeCards[1].suit;
                    }

                    if (aSeat.pointSeven.strength!=0) {
                        targetState.handSevenText.append(aSeat.seventhLabel);
                        targetState.handSevenRank=aSeat.pointSeven.rank;
                        targetState.handSevenStrength=aSeat.pointSeven.strength;
                        targetState.handSevenWinShare=aSeat.pointSeven.winShare;
                        targetState.handSevenTieShare=aSeat.pointSeven.tieShare;
                        targetState.handSevenLossShare=aSeat.pointSeven.lossShare;
                        targetState.handSevenKicker=aSeat.pointSeven.kicker;
                        targetState.handSevenWins=aSeat.pointSeven.wins;
                        targetState.handSevenTies=aSeat.pointSeven.ties;
                        targetState.handSevenLosses=aSeat.pointSeven.losses;
                        targetState.handSevenScore=aSeat.pointSeven.score;
                        targetState.handSevenEquity=aSeat.pointSeven.equity;
                        targetState.handSevenAverageWins=aSeat.pointSeven.averageWins;
                        targetState.handSevenAverageTies=aSeat.pointSeven.averageTies;
                        targetState.handSevenAverageLosses=aSeat.pointSeven.averageLosses;
                        targetState.handSevenAverageScore=aSeat.pointSeven.averageScore;
                        targetState.handSevenAverageEquity=aSeat.pointSeven.averageEquity;
                        targetState.handSevenOuts=aSeat.pointSeven.outs;
                        targetState.handSevenPotOdds=aSeat.pointSeven.potOdds;
                        targetState.handSevenCallAmount=aSeat.pointSeven.callAmount;
                        targetState.handSevenRaiseAmount=aSeat.pointSeven.raiseAmount;
                        targetState.handSevenBetAmount=aSeat.pointSeven.betAmount;
                        targetState.handSevenStack=aSeat.pointSeven.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handSevenCards[0]=aSeat.points[6].cards[0];
                            targetState.handSevenCards[1]=aSeat.points[6].cards[1];
                            targetState.handSevenCards[2]=aSeat.points[6].cards[2];
                            targetState.handSevenCards[3]=aSeat.points[6].cards[3];
                            targetState.handSevenCards[4]=aSeat.points[6].cards[4];
                        }
                        targetState.handSevenFirstCardRank=aSeat.pointSeven.holeCards[0].rank;
                        targetState.handSevenFirstCardSuit=aSeat.pointSeven.holeCards[0].suit;
                        targetState.handSevenSecondCardRank=aSeat.pointSeven.holeCards[1].rank;
                        targetState.handSevenSecondCardSuit=aSeat.pointSeven.holeCards[1].suit;
                    }

                    if (aSeat.pointEight.strength!=0) {
                        targetState.handEightText.append(aSeat.eighthLabel);
                        targetState.handEightRank=aSeat.pointEight.rank;
                        targetState.handEightStrength=aSeat.pointEight.strength;
                        targetState.handEightWinShare=aSeat.pointEight.winShare;
                        targetState.handEightTieShare=aSeat.pointEight.tieShare;
                        targetState.handEightLossShare=aSeat.pointEight.lossShare;
                        targetState.handEightKicker=aSeat.pointEight.kicker;
                        targetState.handEightWins=aSeat.pointEight.wins;
                        targetState.handEightTies=aSeat.pointEight.ties;
                        targetState.handEightLosses=aSeat.pointEight.losses;
                        targetState.handEightScore=aSeat.pointEight.score;
                        targetState.handEightEquity=aSeat.pointEight.equity;
                        targetState.handEightAverageWins=aSeat.pointEight.averageWins;
                        targetState.handEightAverageTies=aSeat.pointEight.averageTies;
                        targetState.handEightAverageLosses=aSeat.pointEight.averageLosses;
                        targetState.handEightAverageScore=aSeat.pointEight.averageScore;
                        targetState.handEightAverageEquity=aSeat.pointEight.averageEquity;
                        targetState.handEightOuts=aSeat.pointEight.outs;
                        targetState.handEightPotOdds=aSeat.pointEight.potOdds;
                        targetState.handEightCallAmount=aSeat.pointEight.callAmount;
                        targetState.handEightRaiseAmount=aSeat.pointEight.raiseAmount;
                        targetState.handEightBetAmount=aSeat.pointEight.betAmount;
                        targetState.handEightStack=aSeat.pointEight.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handEightCards[0]=aSeat.points[7].cards[0];
                            targetState.handEightCards[1]=aSeat.points[7].cards[1];
                            targetState.handEightCards[2]=aSeat.points[7].cards[2];
                            targetState.handEightCards[3]=aSeat.points[7].cards[3];
                            targetState.handEightCards[4]=aSeat.points[7].cards[4];
                        }
                        targetState.handEightFirstCardRank=aSeat.pointEight.holeCards[0].rank;
                        targetState.handEightFirstCardSuit=aSeat.pointEight.holeCards[0].suit;
                        targetState.handEightSecondCardRank=aSeat.pointEight.holeCards[1].rank;
                        targetState.handEightSecondCardSuit=aSeat.pointEight.holeCards[1].suit;
                    }

                    if (aSeat.pointNine.strength!=0) {
                        targetState.handNineText.append(aSeat.ninthLabel);
                        targetState.handNineRank=aSeat.pointNine.rank;
                        targetState.handNineStrength=aSeat.pointNine.strength;
                        targetState.handNineWinShare=aSeat.pointNine.winShare;
                        targetState.handNineTieShare=aSeat.pointNine.tieShare;
                        targetState.handNineLossShare=aSeat.pointNine.lossShare;
                        targetState.handNineKicker=aSeat.pointNine.kicker;
                        targetState.handNineWins=aSeat.pointNine.wins;
                        targetState.handNineTies=aSeat.pointNine.ties;
                        targetState.handNineLosses=aSeat.pointNine.losses;
                        targetState.handNineScore=aSeat.pointNine.score;
                        targetState.handNineEquity=aSeat.pointNine.equity;
                        targetState.handNineAverageWins=aSeat.pointNine.averageWins;
                        targetState.handNineAverageTies=aSeat.pointNine.averageTies;
                        targetState.handNineAverageLosses=aSeat.pointNine.averageLosses;
                        targetState.handNineAverageScore=aSeat.pointNine.averageScore;
                        targetState.handNineAverageEquity=aSeat.pointNine.averageEquity;
                        targetState.handNineOuts=aSeat.pointNine.outs;
                        targetState.handNinePotOdds=aSeat.pointNine.potOdds;
                        targetState.handNineCallAmount=aSeat.pointNine.callAmount;
                        targetState.handNineRaiseAmount=aSeat.pointNine.raiseAmount;
                        targetState.handNineBetAmount=aSeat.pointNine.betAmount;
                        targetState.handNineStack=aSeat.pointNine.stack;
                        if (aSeat.mode==levelFive) {
                            targetState.handNineCards[0]=aSeat.points[8].cards[0];
                            targetState.handNineCards[1]=aSeat.points[8].cards[1];
                            targetState.handNineCards[2]=aSeat.points[8].cards[2];
                            targetState.handNineCards[3]=aSeat.points[8].cards[3];
                            targetState.handNineCards[4]=aSeat.points[8].cards[4];
                        }
                        targetState.handNineFirstCardRank=aSeat.pointNine.holeCards[0].rank;
                        targetState.handNineFirstCardSuit=aSeat.pointNine.holeCards[0].suit;
                        targetState.handNineSecondCardRank=aSeat.pointNine.holeCards[1].rank;
                        targetState.handNineSecondCardSuit=aSeat.pointNine.holeCards[1].suit;
                    }
    }

    /**
     * Drops a board's parent link, its nine labels and this controller's ranker. A worker calls
     * this on its own board during teardown.
     */
    public void clearSeatTexts(Board aSeatSelection) {
    aSeatSelection.parentBoard=null;

    aSeatSelection.startLabel=null;
    aSeatSelection.secondLabel=null;
    aSeatSelection.thirdLabel=null;
        aSeatSelection.fourthLabel=null;
        aSeatSelection.fifthLabel=null;
        aSeatSelection.sixthLabel=null;
        aSeatSelection.seventhLabel=null;
        aSeatSelection.eighthLabel=null;
        aSeatSelection.ninthLabel=null;
    this.recorder =null;


    }

    /**
     * Builds detailed labels for the nine hands of aSeat; the first two are also kept in textOne
     * and textTwo. aDisplayOrder is not read.
     */
    public void loadCardNames(Board aSeat,int aDisplayOrder){


        comp=new PokerHandEvaluator(context,0,aSeat);
        textOne=comp.describeHandDetailed(0);
        aSeat.startLabel=textOne;

        comp=null;
        comp=new PokerHandEvaluator(context,1,aSeat);
        textTwo=comp.describeHandDetailed(1);
        aSeat.secondLabel=textTwo;

        comp=null;
        comp=new PokerHandEvaluator(context,2,aSeat);
        aSeat.thirdLabel=comp.describeHandDetailed(2);
        comp=null;
        comp=new PokerHandEvaluator(context,3,aSeat);
        aSeat.fourthLabel=comp.describeHandDetailed(3);
        comp=null;
        comp=new PokerHandEvaluator(context,4,aSeat);
        aSeat.fifthLabel=comp.describeHandDetailed(4);
        comp=null;
        comp=new PokerHandEvaluator(context,5,aSeat);
        aSeat.sixthLabel=comp.describeHandDetailed(5);
        comp=null;
        comp=new PokerHandEvaluator(context,6,aSeat);
        aSeat.seventhLabel=comp.describeHandDetailed(6);
        comp=null;
        comp=new PokerHandEvaluator(context,7,aSeat);
        aSeat.eighthLabel=comp.describeHandDetailed(7);
        comp=null;
        comp=new PokerHandEvaluator(context,8,aSeat);
        aSeat.ninthLabel=comp.describeHandDetailed(8);
        comp=null;


    }

    /**
     * Sets the main thread to 9 and loopThread to 6; both branches do the same. Workers call this
     * from state 99, so they run at 6, while the main table's loop, raised from phase 99 on its
     * own thread, runs at 7. The argument is not read.
     */
    public void setNormalPriority(String aThreadID){
        try {
            if (Looper.getMainLooper().getThread()==Thread.currentThread())
            {
                int threadID=(int) Thread.currentThread().getId();
                if (android.os.Looper.getMainLooper().getThread().getPriority()!=9) {
                    Looper.getMainLooper().getThread().setPriority(9);
                }

                if (Thread.currentThread().getPriority()!=6) {
                    loopThread.setPriority(6);
                }


            }else{
                if (android.os.Looper.getMainLooper().getThread().getPriority()!=9) {
                    Looper.getMainLooper().getThread().setPriority(9);
                }

                if (Thread.currentThread().getPriority()!=6) {
                    loopThread.setPriority(6);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // True once all nine worker controllers exist and are ready; their ready flags are then cleared.
    public boolean allControllersReady() {
        // Only the main table's controller has these links set. A null controller gives false
        // without clearing any flag.
        boolean allReady = false;
        boolean firstGroupExists = controllerOne != null && controllerTwo != null && controllerThree != null && controllerFour != null;
        boolean secondGroupExists = controllerFive != null && controllerSix != null && controllerSeven != null && controllerEight != null && controllerNine != null;
        if (firstGroupExists && secondGroupExists) {
            boolean pairOne = controllerOne.ready && controllerTwo.ready;
            boolean pairTwo = controllerThree.ready && controllerFour.ready;
            boolean pairThree = controllerFive.ready && controllerSix.ready;
            boolean pairFour = controllerSeven.ready && controllerEight.ready;
            boolean lastReady = controllerNine.ready;
            if (pairOne && pairTwo && pairThree && pairFour && lastReady) {
                controllerOne.ready = false;
                controllerTwo.ready = false;
                controllerThree.ready = false;
                controllerFour.ready = false;
                controllerFive.ready = false;
                controllerSix.ready = false;
                controllerSeven.ready = false;
                controllerEight.ready = false;
                controllerNine.ready = false;
                allReady = true;
            }
        }
        return allReady;
    }

    /**
     * Clears the nine flagBoxed flags only when all nine are set, so a seat that has not finished
     * teardown keeps its flag. It returns true either way, so phase 8 advances on its first tick.
     */
    public boolean clearSeatFlags() {
        boolean pairOne = mySeat.seatOne.flagBoxed && mySeat.seatTwo.flagBoxed;
        boolean pairTwo = mySeat.seatThree.flagBoxed && mySeat.seatFour.flagBoxed;
        boolean pairThree = mySeat.seatFive.flagBoxed && mySeat.seatSix.flagBoxed;
        boolean pairFour = mySeat.seatSeven.flagBoxed && mySeat.seatEight.flagBoxed;
        boolean lastFlag = mySeat.seatNine.flagBoxed;
        if (pairOne && pairTwo && pairThree && pairFour && lastFlag) {
            mySeat.seatOne.flagBoxed = false;
            mySeat.seatTwo.flagBoxed = false;
            mySeat.seatThree.flagBoxed = false;
            mySeat.seatFour.flagBoxed = false;
            mySeat.seatFive.flagBoxed = false;
            mySeat.seatSix.flagBoxed = false;
            mySeat.seatSeven.flagBoxed = false;
            mySeat.seatEight.flagBoxed = false;
            mySeat.seatNine.flagBoxed = false;
        }
        return true;
    }

    // One tick of the main table's loop.
    public void runSimulationStep() {
        // Main table phases: 1 makes one snapshot, 2 chooses between more snapshots and a batch, 3
        // runs the batch, 7 waits for the workers, 8 waits for their teardown flags, 4 and 6 hold
        // while the queue is full, 5 picks the next mode, 99 starts and 999 idles. Context must be
        // the MainActivity. A failed cast or any other exception ends the tick and leaves the
        // phase unchanged, so the same step runs again next tick.
        try {
            switch (mySeat.settings.phase) {
                case 1:
                    // Phases 1 and 2 act only for seatIndex 0, the main table.
                    if (mySeat.settings.phase == 1 && seatIndex == 0) {
                        try {
                            // An exception here is printed, and the snapshot step below still
                            // runs.
                            startRound();
                            if (useAltSeat) {
                                this.recorder.prepare(altSeat, altSeat.count);
                            } else {
                                this.recorder.prepare(mySeat, mySeat.count);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (useAltSeat) {
                                mySeat.resultLog.record(altSeat);
                            } else {
                                // The summary is taken before evaluateHands runs and before
                                // fillSnapshot copies the hand fields.
                                BoardState snapshot = new BoardState();
                                snapshot.summary = mySeat.bestPoints();
                                evaluateHands();
                                fillSnapshot(snapshot, mySeat);
                                ((MainActivity) context).resultQueue.offer(snapshot);
                            }
                            // The board is cleared only after the snapshot is queued. If anything
                            // above throws, the phase stays 1 and the whole step repeats on the
                            // next tick.
                            if (useAltSeat) {
                                altSeat.clearAll();
                            } else {
                                mySeat.clearAll();
                            }
                            mySeat.settings.phase = 2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (mySeat.settings.phase == 2 && seatIndex == 0) {
                        // Worked example: with 5 snapshots queued the table returns to phase 1 for
                        // another; with 6 it starts a batch.
                        if (((MainActivity) context).resultQueue.size() > 5) {
                            mySeat.settings.phase = 3;
                            // pendingRefresh posts refreshTask to run at once, one post per time
                            // the flag is set.
                            if (mySeat.parent.pendingRefresh) {
                                ((MainActivity) context).getHandler().postDelayed(((MainActivity) context).refreshTask, 0L);
                                mySeat.parent.pendingRefresh = false;
                            }
                            break;
                        }
                        mySeat.settings.phase = 1;
                    }
                    break;
                case 3:
                    if (mySeat.settings.phase == 3) {
                        // The main table runs 225 deals per batch, since 250 * 9 = 2250 and 2250 /
                        // 10 = 225 in integer division. That is fewer than each worker's 250.
                        if (threadRunCount < maxRuns * 9 / 10) {
                            try {
                                gate.acquire();
                                // First tick of a batch. It waits for all nine workers to report
                                // ready, and releases the gate before leaving so workers can keep
                                // dealing in the meantime.
                                if (newDeal) {
                                    if (!allControllersReady()) {
                                        gate.release();
                                        break;
                                    }
                                    // A new dealer for the main board is made for every batch,
                                    // replacing any left from the last one.
                                    animator = new Dealer(mySeat, 1.0F, 1.0F);
                                    animator.startDeal(mySeat, 1.0F);
                                    dealStage = 1;
                                    newDeal = false;
                                    // setupSeats sets each worker's state to 1, so the workers
                                    // start dealing from this point. The main board's dealer is
                                    // created before it.
                                    setupSeats();
                                    Intent animationIntent = new Intent();
                                    animationIntent.setAction("TexasHoldem.CHANGETEXT");
                                    animationIntent.putExtra("EXTRA_END", true);
                                    animationIntent.putExtra("EXTRA_MSG", "Animation");
                                    context.sendBroadcast(animationIntent);
                                    // The first deal of a batch uses a clone of the main board.
                                    // Later deals copy it through the Board constructor and deal
                                    // into the copy.
                                    mainCopy = (Board) mySeat.clone();
                                } else {
                                    mainCopy = null;
                                    mainCopy = new Board(mySeat, seatIndex, 1);
                                    animator.dealCards(mainCopy, 1.0F);
                                }
                                // Index 224 is the last of the 225 deals. That deal writes
                                // localized labels onto the main board instead of rendering.
                                if (seatIndex == 0 && threadRunCount == maxRuns * 9 / 10 - 1) {
                                    loadCardText(mainCopy, mySeat);
                                } else {
                                    renderBoard(1, mainCopy, seatIndex);
                                }
                                // Same clamp as in dispatchAction: lastCount is held to 2..9
                                // before rank runs.
                                this.recorder = new Ranker(mainCopy, seatIndex, mySeat.count);
                                if (mySeat.lastCount < 2) {
                                    mySeat.lastCount = 2;
                                }
                                if (mySeat.lastCount > 9) {
                                    mySeat.lastCount = 9;
                                }
                                this.recorder.rank(mainCopy, mySeat.count, mySeat);
                                animator.finishDeal(mySeat);
                                this.recorder = null;
                                processedCount++;
                                gate.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Ranker.totalRuns++;
                            threadRunCount++;
                            // The shared intent keeps every extra put on it. Once phase 4 or 6 has
                            // added EXTRA_STATE, that extra also goes out with every later status
                            // broadcast from this intent.
                            intent.setAction("TexasHoldem.CHANGETEXT");
                            intent.putExtra("EXTRA_END", true);
                            intent.putExtra("EXTRA_MSG",
                                    "result:" + processedCount + "Queue Size:" + ((MainActivity) context).resultQueue.size()
                                    + " Current Thread Run:" + threadRunCount);
                            context.sendBroadcast(intent);
                        }
                        // This block runs in the same tick as the 225th deal. Only a board with
                        // state 0, the main table, collects results. The batch is averaged and
                        // queued only when all nine workers have set runComplete. Otherwise phase
                        // 7 waits and then comes back here.
                        if (threadRunCount >= maxRuns * 9 / 10) {
                            try {
                                mySeat.runComplete = true;
                                if (mySeat.state == 0) {
                                    if (allSeatsFinished()) {
                                        // averageResults reads every seat's pointOne..pointNine,
                                        // so it must run before clearAll and resetSeats.
                                        averageResults();
                                        mySeat.runComplete = true;
                                        BoardState snapshot = new BoardState();
                                        snapshot.summary = mySeat.sortedBestPoints();
                                        if (mySeat.mode == 5) {
                                            evaluateHands();
                                        }
                                        fillFinalSnapshot(snapshot, mySeat);
                                        ((MainActivity) context).resultQueue.offer(snapshot);
                                        mySeat.clearAll();
                                        threadRunCount = 0;
                                        newDeal = true;
                                        // Counters and newDeal are reset before resetSeats, so the
                                        // next phase-3 entry starts a fresh batch.
                                        resetSeats(mySeat);
                                        mySeat.settings.phase = 8;
                                    } else {
                                        intent.setAction("TexasHoldem.CHANGETEXT");
                                        intent.putExtra("EXTRA_END", true);
                                        intent.putExtra("EXTRA_MSG",
                                                "result:" + processedCount + "Current Queue size:" + ((MainActivity) context).resultQueue.size()
                                                + " Current Thread Run:" + threadRunCount);
                                        context.sendBroadcast(intent);
                                        phase = 7;
                                    }
                                } else {
                                    // A board with nonzero state reaching completion here marks
                                    // its controller inactive.
                                    mySeat.settings.active = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // updateDelays peeks at the queue head, so it needs at least one queued
                        // snapshot. If it throws, the flag stays set.
                        if (mySeat.parent.delayRequested) {
                            updateDelays();
                            mySeat.parent.delayRequested = false;
                        }
                    }
                    break;
                case 4:
                    if (mySeat.settings.phase == 4) {
                        // With 15 or more queued the table holds in phase 6. Otherwise it zeroes
                        // the worker counts and goes to phase 5.
                        if (((MainActivity) context).resultQueue.size() >= 15) {
                            try {
                                phase = 6;
                                intent.setAction("TexasHoldem.CHANGETEXT");
                                intent.putExtra("EXTRA_STATE", 1);
                                intent.putExtra("EXTRA_END", true);
                                intent.putExtra("EXTRA_MSG",
                                        "result:" + processedCount + "Queue Size:" + ((MainActivity) context).resultQueue.size()
                                        + " Current Thread Run:" + threadRunCount);
                                context.sendBroadcast(intent);
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                        mySeat.settings.phase = 5;
                        resetRunCounts();
                    }
                    break;
                case 5:
                    if (mySeat.settings.phase == 5) {
                        // Worked example: 9 to 14 queued starts another batch; 8 or fewer returns
                        // to single snapshots in phase 1.
                        if (((MainActivity) context).resultQueue.size() <= 8) {
                            refillRequested = true;
                            mySeat.settings.phase = 1;
                            threadRunCount = 0;
                            break;
                        }
                        threadRunCount = 0;
                        newDeal = true;
                        mySeat.settings.phase = 3;
                    }
                    break;
                case 6:
                    // Rechecked every 500 ms. Dropping below 15 returns to phase 4.
                    if (((MainActivity) context).resultQueue.size() >= 15) {
                        intent.setAction("TexasHoldem.CHANGETEXT");
                        intent.putExtra("EXTRA_STATE", 1);
                        intent.putExtra("EXTRA_MSG",
                                "result:" + processedCount + "Queue Size:" + ((MainActivity) context).resultQueue.size() + " Current Thread Run:"
                                + threadRunCount);
                        context.sendBroadcast(intent);
                        Thread.sleep(500L);
                        break;
                    }
                    phase = 4;
                    break;
                case 7:
                    if (mySeat.parent.delayRequested) {
                        updateDelays();
                        mySeat.parent.delayRequested = false;
                    }
                    // Returning to phase 3 with the counter still at 225 skips dealing and reruns
                    // the completion check.
                    if (allSeatsFinished()) {
                        phase = 3;
                        break;
                    }
                    Thread.sleep(100L);
                    break;
                case 8:
                    // clearSeatFlags always returns true, so this moves to phase 4 on the first
                    // tick.
                    if (clearSeatFlags()) {
                        phase = 4;
                        waitingForSeats = false;
                    }
                    Thread.sleep(5L);
                    break;
                // raisePriority is called here on the loop thread, so that thread ends up at
                // priority 7.
                case 99:
                    mySeat.settings.phase = 1;
                    raisePriority("" + loopThread.getId());
                    break;
                case 999:
                    if (mySeat.settings.phase == 999) {
                        // While 12 or more are queued, each idle tick sleeps 5,000,000 ms, about
                        // 83 minutes. An interrupt ends the sleep through the outer catch, and the
                        // check repeats on the next tick.
                        if (((MainActivity) context).resultQueue.size() >= 12) {
                            Thread.sleep(5000000L);
                            break;
                        }
                        mySeat.settings.phase = 2;
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Derives the worker delays from the oldest queued snapshot.
    public void updateDelays() {
        // Worked example: head count 6 and mode 5 give 6 * 200 = 1200 plus 500, so 1700 ms. The
        // first call after initialDelay adds 20000, giving 21700. Each seat then gets 150 more
        // (21850), and its pause adds another 50 (21900). The queue head must exist, because on an
        // empty queue peek returns null and the field read throws. On the main table,
        // mySeat.parent is the main board itself.
        int count = ((BoardState) ((MainActivity) mySeat.parent.context).resultQueue.peek()).count;
        int countDelay = count * 100 * 2;
        int mode = ((BoardState) ((MainActivity) mySeat.parent.context).resultQueue.peek()).mode;
        int modeDelay = mode * 100;
        if (mySeat.parent.initialDelay) {
            // The extra 20000 ms applies only to the first delay computed after initialDelay is
            // set.
            mySeat.parent.delayMillis = modeDelay + countDelay + 20000;
            mySeat.parent.initialDelay = false;
        } else {
            mySeat.parent.delayMillis = modeDelay + countDelay;
        }
        mySeat.parent.seatOne.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatTwo.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatThree.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatFour.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatFive.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatSix.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatSeven.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatEight.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.seatNine.delayMillis = mySeat.parent.delayMillis + 150;
        // Enabling every seat makes each worker pause once, after its next deal, for its new
        // delay.
        mySeat.parent.seatOne.enabled = true;
        mySeat.parent.seatTwo.enabled = true;
        mySeat.parent.seatThree.enabled = true;
        mySeat.parent.seatFour.enabled = true;
        mySeat.parent.seatFive.enabled = true;
        mySeat.parent.seatSix.enabled = true;
        mySeat.parent.seatSeven.enabled = true;
        mySeat.parent.seatEight.enabled = true;
        mySeat.parent.seatNine.enabled = true;
    }

    /**
     * One HandEvaluator per slot 0 to 8 on mySeat. The single try means an exception skips the
     * remaining slots.
     */
    public void evaluateHands() {
        try {
            eva = new HandEvaluator(context, 0, mySeat);
            eva.evaluate(0);
            eva = null;
            eva = new HandEvaluator(context, 1, mySeat);
            eva.evaluate(1);
            eva = null;
            eva = new HandEvaluator(context, 2, mySeat);
            eva.evaluate(2);
            eva = null;
            eva = new HandEvaluator(context, 3, mySeat);
            eva.evaluate(3);
            eva = null;
            eva = new HandEvaluator(context, 4, mySeat);
            eva.evaluate(4);
            eva = null;
            eva = new HandEvaluator(context, 5, mySeat);
            eva.evaluate(5);
            eva = null;
            eva = new HandEvaluator(context, 6, mySeat);
            eva.evaluate(6);
            eva = null;
            eva = new HandEvaluator(context, 7, mySeat);
            eva.evaluate(7);
            eva = null;
            eva = new HandEvaluator(context, 8, mySeat);
            eva.evaluate(8);
            eva = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Gives every worker seat a fresh board, a dealer tied to the main board, and restarts its loop.
    public void setupSeats() {
        // Each worker gets a new Board built from its old one and its seat number. The main
        // board's seat links are then pointed at these new boards, so averageResults and the flag
        // checks read the boards the workers now deal on.
        try {
            controllerOne.mySeat = new Board(controllerOne.mySeat, 1);
            controllerTwo.mySeat = new Board(controllerTwo.mySeat, 2);
            controllerThree.mySeat = new Board(controllerThree.mySeat, 3);
            controllerFour.mySeat = new Board(controllerFour.mySeat, 4);
            controllerFive.mySeat = new Board(controllerFive.mySeat, 5);
            controllerSix.mySeat = new Board(controllerSix.mySeat, 6);
            controllerSeven.mySeat = new Board(controllerSeven.mySeat, 7);
            controllerEight.mySeat = new Board(controllerEight.mySeat, 8);
            controllerNine.mySeat = new Board(controllerNine.mySeat, 9);
            mySeat.seatOne = controllerOne.mySeat;
            mySeat.seatTwo = controllerTwo.mySeat;
            mySeat.seatThree = controllerThree.mySeat;
            mySeat.seatFour = controllerFour.mySeat;
            mySeat.seatFive = controllerFive.mySeat;
            mySeat.seatSix = controllerSix.mySeat;
            mySeat.seatSeven = controllerSeven.mySeat;
            mySeat.seatEight = controllerEight.mySeat;
            mySeat.seatNine = controllerNine.mySeat;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Dealers are reached through the new boards' settings, so this must follow the
            // re-linking above. Each dealer is tied to its seat number and to the main board.
            mySeat.seatOne.settings.animator = new Dealer(mySeat.seatOne, 1.0F, 1, 1, mySeat);
            mySeat.seatTwo.settings.animator = new Dealer(mySeat.seatTwo, 1.0F, 2, 1, mySeat);
            mySeat.seatThree.settings.animator = new Dealer(mySeat.seatThree, 1.0F, 3, 1, mySeat);
            mySeat.seatFour.settings.animator = new Dealer(mySeat.seatFour, 1.0F, 4, 1, mySeat);
            mySeat.seatFive.settings.animator = new Dealer(mySeat.seatFive, 1.0F, 5, 1, mySeat);
            mySeat.seatSix.settings.animator = new Dealer(mySeat.seatSix, 1.0F, 6, 1, mySeat);
            mySeat.seatSeven.settings.animator = new Dealer(mySeat.seatSeven, 1.0F, 7, 1, mySeat);
            mySeat.seatEight.settings.animator = new Dealer(mySeat.seatEight, 1.0F, 8, 1, mySeat);
            mySeat.seatNine.settings.animator = new Dealer(mySeat.seatNine, 1.0F, 9, 1, mySeat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mySeat.seatOne.settings.threadRunCount = 0;
        mySeat.seatTwo.settings.threadRunCount = 0;
        mySeat.seatThree.settings.threadRunCount = 0;
        mySeat.seatFour.settings.threadRunCount = 0;
        mySeat.seatFive.settings.threadRunCount = 0;
        mySeat.seatSix.settings.threadRunCount = 0;
        mySeat.seatSeven.settings.threadRunCount = 0;
        mySeat.seatEight.settings.threadRunCount = 0;
        mySeat.seatNine.settings.threadRunCount = 0;
        // State 1 is set last, so a worker starts dealing only after its dealer and zeroed counter
        // are in place.
        mySeat.seatOne.settings.state = 1;
        mySeat.seatTwo.settings.state = 1;
        mySeat.seatThree.settings.state = 1;
        mySeat.seatFour.settings.state = 1;
        mySeat.seatFive.settings.state = 1;
        mySeat.seatSix.settings.state = 1;
        mySeat.seatSeven.settings.state = 1;
        mySeat.seatEight.settings.state = 1;
        mySeat.seatNine.settings.state = 1;
    }

    /**
     * Called from phase 4 before the table chooses the next batch or snapshot mode.
     */
    public void resetRunCounts() {
        mySeat.seatOne.settings.threadRunCount = 0;
        mySeat.seatTwo.settings.threadRunCount = 0;
        mySeat.seatThree.settings.threadRunCount = 0;
        mySeat.seatFour.settings.threadRunCount = 0;
        mySeat.seatFive.settings.threadRunCount = 0;
        mySeat.seatSix.settings.threadRunCount = 0;
        mySeat.seatSeven.settings.threadRunCount = 0;
        mySeat.seatEight.settings.threadRunCount = 0;
        mySeat.seatNine.settings.threadRunCount = 0;
    }

    /**
     * Prepares one single-snapshot round on the main table. With useAltSeat the main board is
     * appended to tailGroup, and the group's first entry becomes altSeat; that is the main board
     * only if the group was empty. lastCount is clamped on mySeat in both cases: 1 becomes 2, and
     * 10 becomes 9.
     */
    public void startRound(){
        animator=new Dealer(mySeat,1.0f,1,levelOne);

        if (useAltSeat) {
            mySeat.tailGroup.add(mySeat);
        }

        if (useAltSeat) {
            altSeat=mySeat.tailGroup.get(0);
            altSeat.isCopy=true;
        }
        animator.handsReady=true;

        if (useAltSeat) {
            this.loadCardNames(altSeat, 1);
        }else{
            this.loadCardStrings();
        }

        if (useAltSeat) {
            recorder =new Ranker(altSeat,seatIndex,altSeat.count);
        }else{
            recorder =new Ranker(mySeat,seatIndex,mySeat.count);
        }



        if (mySeat.lastCount<2) {
            mySeat.lastCount=2;
        }
        if (mySeat.lastCount>9) {
            mySeat.lastCount=9;
        }
    }


    /**
     * Builds localized labels for mySeat's nine hands; the first two are also kept in textOne and
     * textTwo.
     */
    public void loadCardStrings() {

        comp=new PokerHandEvaluator(context,0,mySeat);
        textOne=comp.describeHandLocalized(0);
        mySeat.startLabel=textOne;
        comp=null;
        comp=new PokerHandEvaluator(context,1, mySeat);
        textTwo=comp.describeHandLocalized(1);
        mySeat.secondLabel=textTwo;
        comp=null;
        comp=new PokerHandEvaluator(context,2,mySeat);
        mySeat.thirdLabel=comp.describeHandLocalized(2);
        comp=null;
        comp=new PokerHandEvaluator(context,3,mySeat);
        mySeat.fourthLabel=comp.describeHandLocalized(3);
        comp=null;
        comp=new PokerHandEvaluator(context,4,mySeat);
        mySeat.fifthLabel=comp.describeHandLocalized(4);
        comp=null;
        comp=new PokerHandEvaluator(context,5,mySeat);
        mySeat.sixthLabel=comp.describeHandLocalized(5);
        comp=null;
        comp=new PokerHandEvaluator(context,6,mySeat);
        mySeat.seventhLabel=comp.describeHandLocalized(6);
        comp=null;
        comp=new PokerHandEvaluator(context,7,mySeat);
        mySeat.eighthLabel=comp.describeHandLocalized(7);
        comp=null;
        comp=new PokerHandEvaluator(context,8,mySeat);
        mySeat.ninthLabel=comp.describeHandLocalized(8);
        comp=null;

    }

    /**
     * True only when all nine seat boards have runComplete set. A null seat board throws.
     */
    public boolean allSeatsFinished() {
        boolean pairOne = mySeat.seatOne.runComplete && mySeat.seatTwo.runComplete;
        boolean pairTwo = mySeat.seatThree.runComplete && mySeat.seatFour.runComplete;
        boolean pairThree = mySeat.seatFive.runComplete && mySeat.seatSix.runComplete;
        boolean pairFour = mySeat.seatSeven.runComplete && mySeat.seatEight.runComplete;
        boolean lastComplete = mySeat.seatNine.runComplete;
        return pairOne && pairTwo && pairThree && pairFour && lastComplete;
    }

    // Averages this table's results with those of its nine worker seats.
    public void averageResults() {
        // Each average divides by 10.0, counting the main board plus nine seats whatever each
        // seat's own strength is. Worked example: main wins 120 and every seat 100 gives (120 +
        // 900) / 10 = 102.0. Only slots whose main-board strength is nonzero are averaged; the
        // others keep their earlier averages.
        if (mySeat.pointOne.strength != 0) {
            mySeat.pointOne.averageWins = (mySeat.pointOne.wins + mySeat.seatOne.pointOne.wins + mySeat.seatTwo.pointOne.wins + mySeat.seatThree.pointOne.wins + mySeat.seatFour.pointOne.wins + mySeat.seatFive.pointOne.wins + mySeat.seatSix.pointOne.wins + mySeat.seatSeven.pointOne.wins + mySeat.seatEight.pointOne.wins
                    + mySeat.seatNine.pointOne.wins) / 10.0F;
            mySeat.pointOne.averageScore = (mySeat.pointOne.score + mySeat.seatOne.pointOne.score + mySeat.seatTwo.pointOne.score + mySeat.seatThree.pointOne.score + mySeat.seatFour.pointOne.score + mySeat.seatFive.pointOne.score + mySeat.seatSix.pointOne.score + mySeat.seatSeven.pointOne.score + mySeat.seatEight.pointOne.score
                    + mySeat.seatNine.pointOne.score) / 10.0F;
            mySeat.pointOne.averageEquity = (mySeat.pointOne.equity + mySeat.seatOne.pointOne.equity + mySeat.seatTwo.pointOne.equity + mySeat.seatThree.pointOne.equity + mySeat.seatFour.pointOne.equity + mySeat.seatFive.pointOne.equity + mySeat.seatSix.pointOne.equity + mySeat.seatSeven.pointOne.equity + mySeat.seatEight.pointOne.equity
                    + mySeat.seatNine.pointOne.equity) / 10.0F;
            mySeat.pointOne.averageTies = (mySeat.pointOne.ties + mySeat.seatOne.pointOne.ties + mySeat.seatTwo.pointOne.ties + mySeat.seatThree.pointOne.ties + mySeat.seatFour.pointOne.ties + mySeat.seatFive.pointOne.ties + mySeat.seatSix.pointOne.ties + mySeat.seatSeven.pointOne.ties + mySeat.seatEight.pointOne.ties
                    + mySeat.seatNine.pointOne.ties) / 10.0F;
            mySeat.pointOne.averageLosses = (mySeat.pointOne.losses + mySeat.seatOne.pointOne.losses + mySeat.seatTwo.pointOne.losses + mySeat.seatThree.pointOne.losses + mySeat.seatFour.pointOne.losses + mySeat.seatFive.pointOne.losses + mySeat.seatSix.pointOne.losses + mySeat.seatSeven.pointOne.losses + mySeat.seatEight.pointOne.losses
                    + mySeat.seatNine.pointOne.losses) / 10.0F;
        }
        if (mySeat.pointTwo.strength != 0) {
            mySeat.pointTwo.averageWins = (mySeat.pointTwo.wins + mySeat.seatOne.pointTwo.wins + mySeat.seatTwo.pointTwo.wins + mySeat.seatThree.pointTwo.wins + mySeat.seatFour.pointTwo.wins + mySeat.seatFive.pointTwo.wins + mySeat.seatSix.pointTwo.wins + mySeat.seatSeven.pointTwo.wins + mySeat.seatEight.pointTwo.wins
                    + mySeat.seatNine.pointTwo.wins) / 10.0F;
            mySeat.pointTwo.averageScore = (mySeat.pointTwo.score + mySeat.seatOne.pointTwo.score + mySeat.seatTwo.pointTwo.score + mySeat.seatThree.pointTwo.score + mySeat.seatFour.pointTwo.score + mySeat.seatFive.pointTwo.score + mySeat.seatSix.pointTwo.score + mySeat.seatSeven.pointTwo.score + mySeat.seatEight.pointTwo.score
                    + mySeat.seatNine.pointTwo.score) / 10.0F;
            mySeat.pointTwo.averageEquity = (mySeat.pointTwo.equity + mySeat.seatOne.pointTwo.equity + mySeat.seatTwo.pointTwo.equity + mySeat.seatThree.pointTwo.equity + mySeat.seatFour.pointTwo.equity + mySeat.seatFive.pointTwo.equity + mySeat.seatSix.pointTwo.equity + mySeat.seatSeven.pointTwo.equity + mySeat.seatEight.pointTwo.equity
                    + mySeat.seatNine.pointTwo.equity) / 10.0F;
            mySeat.pointTwo.averageTies = (mySeat.pointTwo.ties + mySeat.seatOne.pointTwo.ties + mySeat.seatTwo.pointTwo.ties + mySeat.seatThree.pointTwo.ties + mySeat.seatFour.pointTwo.ties + mySeat.seatFive.pointTwo.ties + mySeat.seatSix.pointTwo.ties + mySeat.seatSeven.pointTwo.ties + mySeat.seatEight.pointTwo.ties
                    + mySeat.seatNine.pointTwo.ties) / 10.0F;
            mySeat.pointTwo.averageLosses = (mySeat.pointTwo.losses + mySeat.seatOne.pointTwo.losses + mySeat.seatTwo.pointTwo.losses + mySeat.seatThree.pointTwo.losses + mySeat.seatFour.pointTwo.losses + mySeat.seatFive.pointTwo.losses + mySeat.seatSix.pointTwo.losses + mySeat.seatSeven.pointTwo.losses + mySeat.seatEight.pointTwo.losses
                    + mySeat.seatNine.pointTwo.losses) / 10.0F;
        }
        if (mySeat.pointThree.strength != 0) {
            mySeat.pointThree.averageWins = (mySeat.pointThree.wins + mySeat.seatOne.pointThree.wins + mySeat.seatTwo.pointThree.wins + mySeat.seatThree.pointThree.wins + mySeat.seatFour.pointThree.wins + mySeat.seatFive.pointThree.wins + mySeat.seatSix.pointThree.wins + mySeat.seatSeven.pointThree.wins + mySeat.seatEight.pointThree.wins
                    + mySeat.seatNine.pointThree.wins) / 10.0F;
            mySeat.pointThree.averageScore = (mySeat.pointThree.score + mySeat.seatOne.pointThree.score + mySeat.seatTwo.pointThree.score + mySeat.seatThree.pointThree.score + mySeat.seatFour.pointThree.score + mySeat.seatFive.pointThree.score + mySeat.seatSix.pointThree.score + mySeat.seatSeven.pointThree.score + mySeat.seatEight.pointThree.score
                    + mySeat.seatNine.pointThree.score) / 10.0F;
            mySeat.pointThree.averageEquity = (mySeat.pointThree.equity + mySeat.seatOne.pointThree.equity + mySeat.seatTwo.pointThree.equity + mySeat.seatThree.pointThree.equity + mySeat.seatFour.pointThree.equity + mySeat.seatFive.pointThree.equity + mySeat.seatSix.pointThree.equity + mySeat.seatSeven.pointThree.equity + mySeat.seatEight.pointThree.equity
                    + mySeat.seatNine.pointThree.equity) / 10.0F;
            mySeat.pointThree.averageTies = (mySeat.pointThree.ties + mySeat.seatOne.pointThree.ties + mySeat.seatTwo.pointThree.ties + mySeat.seatThree.pointThree.ties + mySeat.seatFour.pointThree.ties + mySeat.seatFive.pointThree.ties + mySeat.seatSix.pointThree.ties + mySeat.seatSeven.pointThree.ties + mySeat.seatEight.pointThree.ties
                    + mySeat.seatNine.pointThree.ties) / 10.0F;
            mySeat.pointThree.averageLosses = (mySeat.pointThree.losses + mySeat.seatOne.pointThree.losses + mySeat.seatTwo.pointThree.losses + mySeat.seatThree.pointThree.losses + mySeat.seatFour.pointThree.losses + mySeat.seatFive.pointThree.losses + mySeat.seatSix.pointThree.losses + mySeat.seatSeven.pointThree.losses + mySeat.seatEight.pointThree.losses
                    + mySeat.seatNine.pointThree.losses) / 10.0F;
        }
        if (mySeat.pointFour.strength != 0) {
            mySeat.pointFour.averageWins = (mySeat.pointFour.wins + mySeat.seatOne.pointFour.wins + mySeat.seatTwo.pointFour.wins + mySeat.seatThree.pointFour.wins + mySeat.seatFour.pointFour.wins + mySeat.seatFive.pointFour.wins + mySeat.seatSix.pointFour.wins + mySeat.seatSeven.pointFour.wins + mySeat.seatEight.pointFour.wins
                    + mySeat.seatNine.pointFour.wins) / 10.0F;
            mySeat.pointFour.averageScore = (mySeat.pointFour.score + mySeat.seatOne.pointFour.score + mySeat.seatTwo.pointFour.score + mySeat.seatThree.pointFour.score + mySeat.seatFour.pointFour.score + mySeat.seatFive.pointFour.score + mySeat.seatSix.pointFour.score + mySeat.seatSeven.pointFour.score + mySeat.seatEight.pointFour.score
                    + mySeat.seatNine.pointFour.score) / 10.0F;
            mySeat.pointFour.averageEquity = (mySeat.pointFour.equity + mySeat.seatOne.pointFour.equity + mySeat.seatTwo.pointFour.equity + mySeat.seatThree.pointFour.equity + mySeat.seatFour.pointFour.equity + mySeat.seatFive.pointFour.equity + mySeat.seatSix.pointFour.equity + mySeat.seatSeven.pointFour.equity + mySeat.seatEight.pointFour.equity
                    + mySeat.seatNine.pointFour.equity) / 10.0F;
            mySeat.pointFour.averageTies = (mySeat.pointFour.ties + mySeat.seatOne.pointFour.ties + mySeat.seatTwo.pointFour.ties + mySeat.seatThree.pointFour.ties + mySeat.seatFour.pointFour.ties + mySeat.seatFive.pointFour.ties + mySeat.seatSix.pointFour.ties + mySeat.seatSeven.pointFour.ties + mySeat.seatEight.pointFour.ties
                    + mySeat.seatNine.pointFour.ties) / 10.0F;
            mySeat.pointFour.averageLosses = (mySeat.pointFour.losses + mySeat.seatOne.pointFour.losses + mySeat.seatTwo.pointFour.losses + mySeat.seatThree.pointFour.losses + mySeat.seatFour.pointFour.losses + mySeat.seatFive.pointFour.losses + mySeat.seatSix.pointFour.losses + mySeat.seatSeven.pointFour.losses + mySeat.seatEight.pointFour.losses
                    + mySeat.seatNine.pointFour.losses) / 10.0F;
        }
        if (mySeat.pointFive.strength != 0) {
            mySeat.pointFive.averageWins = (mySeat.pointFive.wins + mySeat.seatOne.pointFive.wins + mySeat.seatTwo.pointFive.wins + mySeat.seatThree.pointFive.wins + mySeat.seatFour.pointFive.wins + mySeat.seatFive.pointFive.wins + mySeat.seatSix.pointFive.wins + mySeat.seatSeven.pointFive.wins + mySeat.seatEight.pointFive.wins
                    + mySeat.seatNine.pointFive.wins) / 10.0F;
            mySeat.pointFive.averageScore = (mySeat.pointFive.score + mySeat.seatOne.pointFive.score + mySeat.seatTwo.pointFive.score + mySeat.seatThree.pointFive.score + mySeat.seatFour.pointFive.score + mySeat.seatFive.pointFive.score + mySeat.seatSix.pointFive.score + mySeat.seatSeven.pointFive.score + mySeat.seatEight.pointFive.score
                    + mySeat.seatNine.pointFive.score) / 10.0F;
            mySeat.pointFive.averageEquity = (mySeat.pointFive.equity + mySeat.seatOne.pointFive.equity + mySeat.seatTwo.pointFive.equity + mySeat.seatThree.pointFive.equity + mySeat.seatFour.pointFive.equity + mySeat.seatFive.pointFive.equity + mySeat.seatSix.pointFive.equity + mySeat.seatSeven.pointFive.equity + mySeat.seatEight.pointFive.equity
                    + mySeat.seatNine.pointFive.equity) / 10.0F;
            mySeat.pointFive.averageTies = (mySeat.pointFive.ties + mySeat.seatOne.pointFive.ties + mySeat.seatTwo.pointFive.ties + mySeat.seatThree.pointFive.ties + mySeat.seatFour.pointFive.ties + mySeat.seatFive.pointFive.ties + mySeat.seatSix.pointFive.ties + mySeat.seatSeven.pointFive.ties + mySeat.seatEight.pointFive.ties
                    + mySeat.seatNine.pointFive.ties) / 10.0F;
            mySeat.pointFive.averageLosses = (mySeat.pointFive.losses + mySeat.seatOne.pointFive.losses + mySeat.seatTwo.pointFive.losses + mySeat.seatThree.pointFive.losses + mySeat.seatFour.pointFive.losses + mySeat.seatFive.pointFive.losses + mySeat.seatSix.pointFive.losses + mySeat.seatSeven.pointFive.losses + mySeat.seatEight.pointFive.losses
                    + mySeat.seatNine.pointFive.losses) / 10.0F;
        }
        if (mySeat.pointSix.strength != 0) {
            mySeat.pointSix.averageWins = (mySeat.pointSix.wins + mySeat.seatOne.pointSix.wins + mySeat.seatTwo.pointSix.wins + mySeat.seatThree.pointSix.wins + mySeat.seatFour.pointSix.wins + mySeat.seatFive.pointSix.wins + mySeat.seatSix.pointSix.wins + mySeat.seatSeven.pointSix.wins + mySeat.seatEight.pointSix.wins
                    + mySeat.seatNine.pointSix.wins) / 10.0F;
            mySeat.pointSix.averageScore = (mySeat.pointSix.score + mySeat.seatOne.pointSix.score + mySeat.seatTwo.pointSix.score + mySeat.seatThree.pointSix.score + mySeat.seatFour.pointSix.score + mySeat.seatFive.pointSix.score + mySeat.seatSix.pointSix.score + mySeat.seatSeven.pointSix.score + mySeat.seatEight.pointSix.score
                    + mySeat.seatNine.pointSix.score) / 10.0F;
            mySeat.pointSix.averageEquity = (mySeat.pointSix.equity + mySeat.seatOne.pointSix.equity + mySeat.seatTwo.pointSix.equity + mySeat.seatThree.pointSix.equity + mySeat.seatFour.pointSix.equity + mySeat.seatFive.pointSix.equity + mySeat.seatSix.pointSix.equity + mySeat.seatSeven.pointSix.equity + mySeat.seatEight.pointSix.equity
                    + mySeat.seatNine.pointSix.equity) / 10.0F;
            mySeat.pointSix.averageTies = (mySeat.pointSix.ties + mySeat.seatOne.pointSix.ties + mySeat.seatTwo.pointSix.ties + mySeat.seatThree.pointSix.ties + mySeat.seatFour.pointSix.ties + mySeat.seatFive.pointSix.ties + mySeat.seatSix.pointSix.ties + mySeat.seatSeven.pointSix.ties + mySeat.seatEight.pointSix.ties
                    + mySeat.seatNine.pointSix.ties) / 10.0F;
            mySeat.pointSix.averageLosses = (mySeat.pointSix.losses + mySeat.seatOne.pointSix.losses + mySeat.seatTwo.pointSix.losses + mySeat.seatThree.pointSix.losses + mySeat.seatFour.pointSix.losses + mySeat.seatFive.pointSix.losses + mySeat.seatSix.pointSix.losses + mySeat.seatSeven.pointSix.losses + mySeat.seatEight.pointSix.losses
                    + mySeat.seatNine.pointSix.losses) / 10.0F;
        }
        if (mySeat.pointSeven.strength != 0) {
            mySeat.pointSeven.averageWins = (mySeat.pointSeven.wins + mySeat.seatOne.pointSeven.wins + mySeat.seatTwo.pointSeven.wins + mySeat.seatThree.pointSeven.wins + mySeat.seatFour.pointSeven.wins + mySeat.seatFive.pointSeven.wins + mySeat.seatSix.pointSeven.wins + mySeat.seatSeven.pointSeven.wins + mySeat.seatEight.pointSeven.wins
                    + mySeat.seatNine.pointSeven.wins) / 10.0F;
            mySeat.pointSeven.averageScore = (mySeat.pointSeven.score + mySeat.seatOne.pointSeven.score + mySeat.seatTwo.pointSeven.score + mySeat.seatThree.pointSeven.score + mySeat.seatFour.pointSeven.score + mySeat.seatFive.pointSeven.score + mySeat.seatSix.pointSeven.score + mySeat.seatSeven.pointSeven.score + mySeat.seatEight.pointSeven.score
                    + mySeat.seatNine.pointSeven.score) / 10.0F;
            mySeat.pointSeven.averageEquity = (mySeat.pointSeven.equity + mySeat.seatOne.pointSeven.equity + mySeat.seatTwo.pointSeven.equity + mySeat.seatThree.pointSeven.equity + mySeat.seatFour.pointSeven.equity + mySeat.seatFive.pointSeven.equity + mySeat.seatSix.pointSeven.equity + mySeat.seatSeven.pointSeven.equity + mySeat.seatEight.pointSeven.equity
                    + mySeat.seatNine.pointSeven.equity) / 10.0F;
            mySeat.pointSeven.averageTies = (mySeat.pointSeven.ties + mySeat.seatOne.pointSeven.ties + mySeat.seatTwo.pointSeven.ties + mySeat.seatThree.pointSeven.ties + mySeat.seatFour.pointSeven.ties + mySeat.seatFive.pointSeven.ties + mySeat.seatSix.pointSeven.ties + mySeat.seatSeven.pointSeven.ties + mySeat.seatEight.pointSeven.ties
                    + mySeat.seatNine.pointSeven.ties) / 10.0F;
            mySeat.pointSeven.averageLosses = (mySeat.pointSeven.losses + mySeat.seatOne.pointSeven.losses + mySeat.seatTwo.pointSeven.losses + mySeat.seatThree.pointSeven.losses + mySeat.seatFour.pointSeven.losses + mySeat.seatFive.pointSeven.losses + mySeat.seatSix.pointSeven.losses + mySeat.seatSeven.pointSeven.losses + mySeat.seatEight.pointSeven.losses
                    + mySeat.seatNine.pointSeven.losses) / 10.0F;
        }
        if (mySeat.pointEight.strength != 0) {
            mySeat.pointEight.averageWins = (mySeat.pointEight.wins + mySeat.seatOne.pointEight.wins + mySeat.seatTwo.pointEight.wins + mySeat.seatThree.pointEight.wins + mySeat.seatFour.pointEight.wins + mySeat.seatFive.pointEight.wins + mySeat.seatSix.pointEight.wins + mySeat.seatSeven.pointEight.wins + mySeat.seatEight.pointEight.wins
                    + mySeat.seatNine.pointEight.wins) / 10.0F;
            mySeat.pointEight.averageScore = (mySeat.pointEight.score + mySeat.seatOne.pointEight.score + mySeat.seatTwo.pointEight.score + mySeat.seatThree.pointEight.score + mySeat.seatFour.pointEight.score + mySeat.seatFive.pointEight.score + mySeat.seatSix.pointEight.score + mySeat.seatSeven.pointEight.score + mySeat.seatEight.pointEight.score
                    + mySeat.seatNine.pointEight.score) / 10.0F;
            mySeat.pointEight.averageEquity = (mySeat.pointEight.equity + mySeat.seatOne.pointEight.equity + mySeat.seatTwo.pointEight.equity + mySeat.seatThree.pointEight.equity + mySeat.seatFour.pointEight.equity + mySeat.seatFive.pointEight.equity + mySeat.seatSix.pointEight.equity + mySeat.seatSeven.pointEight.equity + mySeat.seatEight.pointEight.equity
                    + mySeat.seatNine.pointEight.equity) / 10.0F;
            mySeat.pointEight.averageTies = (mySeat.pointEight.ties + mySeat.seatOne.pointEight.ties + mySeat.seatTwo.pointEight.ties + mySeat.seatThree.pointEight.ties + mySeat.seatFour.pointEight.ties + mySeat.seatFive.pointEight.ties + mySeat.seatSix.pointEight.ties + mySeat.seatSeven.pointEight.ties + mySeat.seatEight.pointEight.ties
                    + mySeat.seatNine.pointEight.ties) / 10.0F;
            mySeat.pointEight.averageLosses = (mySeat.pointEight.losses + mySeat.seatOne.pointEight.losses + mySeat.seatTwo.pointEight.losses + mySeat.seatThree.pointEight.losses + mySeat.seatFour.pointEight.losses + mySeat.seatFive.pointEight.losses + mySeat.seatSix.pointEight.losses + mySeat.seatSeven.pointEight.losses + mySeat.seatEight.pointEight.losses
                    + mySeat.seatNine.pointEight.losses) / 10.0F;
        }
        if (mySeat.pointNine.strength != 0) {
            mySeat.pointNine.averageWins = (mySeat.pointNine.wins + mySeat.seatOne.pointNine.wins + mySeat.seatTwo.pointNine.wins + mySeat.seatThree.pointNine.wins + mySeat.seatFour.pointNine.wins + mySeat.seatFive.pointNine.wins + mySeat.seatSix.pointNine.wins + mySeat.seatSeven.pointNine.wins + mySeat.seatEight.pointNine.wins
                    + mySeat.seatNine.pointNine.wins) / 10.0F;
            mySeat.pointNine.averageScore = (mySeat.pointNine.score + mySeat.seatOne.pointNine.score + mySeat.seatTwo.pointNine.score + mySeat.seatThree.pointNine.score + mySeat.seatFour.pointNine.score + mySeat.seatFive.pointNine.score + mySeat.seatSix.pointNine.score + mySeat.seatSeven.pointNine.score + mySeat.seatEight.pointNine.score
                    + mySeat.seatNine.pointNine.score) / 10.0F;
            mySeat.pointNine.averageEquity = (mySeat.pointNine.equity + mySeat.seatOne.pointNine.equity + mySeat.seatTwo.pointNine.equity + mySeat.seatThree.pointNine.equity + mySeat.seatFour.pointNine.equity + mySeat.seatFive.pointNine.equity + mySeat.seatSix.pointNine.equity + mySeat.seatSeven.pointNine.equity + mySeat.seatEight.pointNine.equity
                    + mySeat.seatNine.pointNine.equity) / 10.0F;
            mySeat.pointNine.averageTies = (mySeat.pointNine.ties + mySeat.seatOne.pointNine.ties + mySeat.seatTwo.pointNine.ties + mySeat.seatThree.pointNine.ties + mySeat.seatFour.pointNine.ties + mySeat.seatFive.pointNine.ties + mySeat.seatSix.pointNine.ties + mySeat.seatSeven.pointNine.ties + mySeat.seatEight.pointNine.ties
                    + mySeat.seatNine.pointNine.ties) / 10.0F;
            mySeat.pointNine.averageLosses = (mySeat.pointNine.losses + mySeat.seatOne.pointNine.losses + mySeat.seatTwo.pointNine.losses + mySeat.seatThree.pointNine.losses + mySeat.seatFour.pointNine.losses + mySeat.seatFive.pointNine.losses + mySeat.seatSix.pointNine.losses + mySeat.seatSeven.pointNine.losses + mySeat.seatEight.pointNine.losses
                    + mySeat.seatNine.pointNine.losses) / 10.0F;
        }
    }
}
