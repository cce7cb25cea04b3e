/*
 * Coordinates repeated hand evaluations for one main table and nine worker seats, each controller
 * driving its own board from its own loop thread, and queues BoardState snapshots on
 * MainActivity's actionQueue. The main controller steps through runSimulationStep's phases: quick
 * single snapshots until more than five are queued, then batches in which it copies and evaluates
 * its board 225 times while each worker does the same 250 times through processStep. Every such
 * run holds one permit of the shared gate semaphore. Workers report through ready, runComplete and
 * flagBoxed; the main controller waits on these, averages the ten result sets, queues a final
 * snapshot and tears the workers down.
 */
package com.go.Gotogether.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Semaphore;

public class TableController  {
    /**
     * Static, so one count is shared by the main controller and all nine workers. It rises by one
     * near the end of each pass through dispatchAction or a phase-3 run that gets that far inside
     * the gate, and phase 3 puts the running total into its progress broadcasts, so it counts
     * across batches rather than per batch.
     */
    static int processedCount=0;
    Thread spareThread;
    /**
     * Scratch evaluator slot used by renderBoard, loadCardText, loadCardNames and loadCardStrings:
     * each builds a new PokerHandEvaluator for hand indices 0 through 8 in turn, uses it once and
     * nulls the field again. Because the slot belongs to the controller rather than to a call, two
     * of these methods must not run at the same time on one controller.
     */
    PokerHandEvaluator comp=null;
    /**
     * Scratch slot for evaluateHands, filled with a new HandEvaluator for each hand index 0 to 8
     * and cleared after that index's applyHandType call; the evaluators are always built on this
     * controller's own board.
     */
    HandEvaluator eva=null;
    /**
     * The board this controller works on. The main constructor makes it its own parent and sets
     * its settings to this controller, so mySeat.settings.phase and phase are the same field. For
     * a worker it is the seat board whose state holds the seat number; the main controller's
     * setupSeats replaces it with a new PlayerState at the start of every batch.
     */
    PlayerState mySeat=null;
    /**
     * When true, startRound and phase 1 work on altSeat, taken from the board's tailGroup, and
     * phase 1 adds that board to headGroup instead of building and queuing a BoardState; when
     * false both work on mySeat directly.
     */
    Boolean useAltSeat=false;
    /**
     * Snapshot 0 of mySeat.tailGroup, fetched by startRound after the live board has been added to
     * that group and marked as a copy; read only while useAltSeat is true.
     */
    PlayerState altSeat=null;
    /**
     * Main table phase, read by runSimulationStep through mySeat.settings.phase: 1 takes a quick
     * snapshot, 2 checks the queue, 3 runs a batch, 7 waits for the workers, 8 finishes teardown,
     * and 4, 5 and 6 choose the next step from the queue size. It holds 0, which the switch
     * ignores, until the main constructor sets 1 after starting the loop thread.
     */
    public int phase=0;
    /**
     * Worker loop states and seat numbers share these values: processStep's state 1 dispatches,
     * state 5 means the worker has finished its runs, state 8 tears down. A board state of 1 to 8,
     * or 9, selects the dispatchAction overload with that many int arguments, and levelFive also
     * serves as the mode-5 test in both snapshot fillers.
     */
    final public int levelOne=1, levelTwo=2,levelThree=3,levelFour=4,levelFive=5,levelSix=6,levelSeven=7,levelEight=8;
    final public int idleMark=999;
    /**
     * Worker state entered after a dispatch when updateDelays has enabled the seat; it sleeps the
     * seat's delayMillis plus 50 ms and then returns to state 1. The value only has to differ from
     * every other state number used by processStep.
     */
    final public int retryMark=89;
    final public int smallQueue=5;
    final public int largeQueue=15;
    final public int mediumQueue=8;
    final public int fullQueue=15;
    /**
     * Worker loop state read by processStep. The worker constructor sets 99 after starting the
     * thread, so a first tick may still see 0 and take the default branch. setupSeats writes it
     * from the main table's thread.
     */
    public volatile int state=0;
    final public int firstSeat=1, secondSeat=2, thirdSeat=3, fourthSeat=4, fifthSeat=5, sixthSeat=6, seventhSeat=7, eighthSeat=8, ninthSeat=9;
    final public int shortDelay=20;
    final public int startMark=99;
    final public int startPhase=99;
    /**
     * Set once a worker waits for setupSeats: after its start state and again after teardown,
     * each time after its own last state change, which setupSeats' state 1 must follow.
     * allControllersReady consumes it, so each round of ready flags admits one new deal.
     */
    volatile Boolean ready=false;
    PlayerState reserveBoardOne=null;
    PlayerState reserveBoardTwo=null;
    PlayerState reserveBoardThree=null;
    PlayerState reserveBoardFour=null;
    PlayerState reserveBoardFive=null;
    PlayerState reserveBoardSix=null;
    PlayerState reserveBoardSeven=null;
    PlayerState reserveBoardEight=null;
    PlayerState mainCopy=null;
    PlayerState reserveBoardNine=null;
    PlayerState seatOneCopy=null;
    PlayerState seatTwoCopy=null;
    PlayerState seatThreeCopy=null;
    PlayerState seatFourCopy=null;
    PlayerState seatFiveCopy=null;
    PlayerState seatSixCopy=null;
    PlayerState seatSevenCopy=null;
    PlayerState seatEightCopy=null;
    PlayerState seatNineCopy=null;
    PlayerState reserveBoardTen=null;
    PlayerState reserveBoardEleven=null;
    PlayerState reserveBoardTwelve=null;
    PlayerState reserveBoardThirteen=null;
    PlayerState reserveBoardFourteen=null;
    PlayerState reserveBoardFifteen=null;
    PlayerState reserveBoardSixteen=null;
    PlayerState reserveBoardSeventeen=null;
    PlayerState reserveBoardEighteen=null;
    /**
     * Dealer used around every run. The main controller creates one in startRound for phase 1 and
     * a new one at each batch start; a worker receives one from the main controller's setupSeats,
     * built with its own board and the main board. Each run calls refreshHands on the fresh copy
     * and restoreCardState on the live board, so a worker needs it set before it enters state 1.
     */
    public Dealer animator=null;
    /**
     * Ranker for the current run, built on the run's board copy and set back to null right after
     * evaluateShared. startRound leaves one in place so phase 1 can call evaluate on it straight
     * afterwards; clearSeatTexts and resetSeats also null it.
     */
    public Ranker recorder=null;
    /**
     * Set to true by every constructor. Phase 3 clears it on the main controller's settings when
     * the main board's state is not 0 once the batch's runs are done.
     */
    public volatile boolean active=false;
    /**
     * Semaphore handed in by whoever builds the controllers and shared with the others given the
     * same object. Each worker dispatch and each main phase-3 run acquires one permit before
     * copying a board and releases it in a finally block after restoreCardState, so a run that
     * throws still gives its permit back; how many runs overlap depends on the permit count chosen
     * by the creator.
     */
    public Semaphore gate=null;
    /**
     * Last labels built for hands 0 and 1 by loadCardNames or loadCardStrings. loadCardText reuses
     * textTwo as the second label of the board copy it reads.
     */
    String textOne=null;
    String textTwo=null;
    int beforeProc=0;
    int countProc=0;
    boolean confirm=true;
    int maxRetries=2;
    /**
     * 0 on the main controller, which none of its constructors change, and 1 to 9 on a worker. It
     * is passed to every board copy, every Ranker and every renderBoard call as the display order
     * and written into every snapshot; phases 1 and 2 act only when it is 0.
     */
    int seatIndex=0;
    int dealStage=0;
    int deckBuffer=0;
    boolean refillRequested=true;
    /**
     * True when the next phase-3 run must start a new batch: that run waits for
     * allControllersReady, builds a Dealer, calls setupSeats and clones the board. The first such
     * run clears it; the end of a batch and phase 5 set it again so the following batch repeats
     * the setup.
     */
    boolean newDeal=true;
    private Random random=new Random();
    public boolean initialized=false;
    public final String logTag = "DemoUserActivity";
    /**
     * Runs finished in the current batch. A worker stops at maxRuns (250) and the main controller
     * at maxRuns * 9 / 10, which is 225 with integer arithmetic. A worker's count is reset by its
     * own completion step, by setupSeats and by resetRunCounts; the main count by the end of a
     * batch, by phase 5 and on the return to phase 1.
     */
    public int threadRunCount=0;
    public boolean idleFlag=false;
    /**
     * Runs per worker per batch; the main table does nine tenths of this with integer division.
     * Changing it moves both limits, for example 100 gives 100 worker runs and 90 main runs, and
     * 15 gives 15 and 13.
     */
    int maxRuns=250;
    /**
     * Set on each worker by the main controller's resetSeats after a batch has been averaged and
     * queued. A worker in state 3 or 5 turns it into state 8 (teardown) and clears it again, so
     * one request causes one teardown.
     */
    public boolean finishRequested=false;
    public boolean waitingForSeats=false;
    /**
     * Loop thread built with this controller when the field is initialised, before any constructor
     * body runs, so both seat constructors can start it and the two priority methods can change
     * its priority. The no-argument constructor never starts it.
     */
    public Thread loopThread=new ControlThread(this);
    private boolean paused;
    /**
     * Activity context; runSimulationStep casts it to MainActivity to reach actionQueue, the UI
     * handler and showPanelRunnable, sends the progress broadcasts through it, and every hand
     * evaluator is built with it.
     */
    Context context;
    /**
     * One Intent reused for every progress broadcast, so extras put earlier, such as EXTRA_STATE
     * from phases 4 and 6, remain on it for the broadcasts that follow, while EXTRA_MSG and
     * EXTRA_END are overwritten each time.
     */
    Intent intent;
    /**
     * Links to the nine workers, filled on the main controller by each worker's constructor and
     * read by allControllersReady and setupSeats; all nine must be registered before any batch can
     * start.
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
     * Builds a controller without a board, gate, context or Intent and leaves loopThread
     * unstarted, so it has none of the state that processStep or runSimulationStep read.
     */
    public TableController() {
        active = true;
        initialized=true;
    }


    /**
     * Creates the main table controller. The board and this controller are linked both ways and
     * the board becomes its own parent, so reads of mySeat.parent such as pendingRefresh,
     * delayRequested and context land on the main board. Workers must be built after this, because
     * their constructor reaches the main controller through aMainBoard.settings.
     */
    public TableController(Context aContext,PlayerState aSeat,Semaphore aGate) {

        active = true;
        mySeat=aSeat;
        aSeat.settings=this;
        mySeat.parent=aSeat;

        gate=aGate;
        paused = false;
        context = aContext;

        initialized=true;
        intent=new Intent();

        // The thread starts before phase is set to 1; a tick that runs first sees phase 0, matches
        // the default branch and does nothing.
        loopThread.start();

        phase=1;

    }


    /**
     * Creates worker seat aSeatNumber, normally 1 to 9, under the main board aMainBoard: registers
     * the seat board and this controller on the main side, starts the worker's loop thread and
     * leaves it in startup state 99.
     */
    public TableController(Context aContext,PlayerState aSeat,Semaphore aGate,int aSeatNumber,PlayerState aMainBoard) {

        active = true;
        mySeat=aSeat;
        // A worker's parent is the main board, not its own board, unlike the main table whose
        // parent is itself.
        mySeat.parent=aMainBoard;
        mySeat.settings=this;


        // Registration goes through aMainBoard.settings, which the main constructor has already
        // set. A number outside 1 to 9 registers nothing, so allControllersReady stays false, but
        // the number is still stored as the seat state below.
        if (aSeatNumber==1){
            aMainBoard.childOne=aSeat;
            aMainBoard.settings.controllerOne=this;
        }else if (aSeatNumber==2){
            aMainBoard.childTwo=aSeat;
            aMainBoard.settings.controllerTwo=this;
        }else if (aSeatNumber==3){
            aMainBoard.childThree=aSeat;
            aMainBoard.settings.controllerThree=this;
        }else if (aSeatNumber==4){
            aMainBoard.childFour=aSeat;
            aMainBoard.settings.controllerFour=this;
        }else if (aSeatNumber==5){
            aMainBoard.childFive=aSeat;
            aMainBoard.settings.controllerFive=this;
        }else if (aSeatNumber==6){
            aMainBoard.childSix=aSeat;
            aMainBoard.settings.controllerSix=this;
        }else if (aSeatNumber==7){
            aMainBoard.childSeven=aSeat;
            aMainBoard.settings.controllerSeven=this;
        }else if (aSeatNumber==8){
            aMainBoard.childEight=aSeat;
            aMainBoard.settings.controllerEight=this;
        }else if (aSeatNumber==9){
            aMainBoard.childNine=aSeat;
            aMainBoard.settings.controllerNine=this;
        }


        this.gate=aGate;
        // The seat number doubles as the board state that processStep's state 1 uses to choose the
        // dispatchAction overload by argument count: seat 4 calls the version with four int
        // arguments.
        mySeat.state=aSeatNumber;
        this.seatIndex = aSeatNumber;
        paused = false;
        context = aContext;
        initialized=true;

        intent=new Intent();

        loopThread.start();

        this.state=99;


    }

    // One tick of a worker seat's loop.
    public void processStep(){


        // Every exception in a tick, including an interrupt during one of the sleeps, is caught
        // and dropped here, leaving state as it was so the next tick repeats or continues the same
        // step.
        try {



        switch (state) {

            // Pause requested by updateDelays. dispatchAction already cleared enabled when it
            // chose this state, so the check here only catches a second enable that arrived during
            // the last run.
            case retryMark:

                if (mySeat.enabled) {
                    mySeat.enabled=false;
                }
                // Worked example: a main delayMillis of 1300 gives each worker 1450 through
                // updateDelays, so this sleeps 1500 ms before the worker dispatches again.
                Thread.sleep(mySeat.delayMillis+50);
                state=levelOne;
                break;
            // The dispatching state. mySeat.state holds the seat number; a value outside 1 to 9
            // matches no branch, so the worker stays here ticking without running anything.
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
            // Idle state after startup; the worker waits here, checking every 50 ms, until the
            // main controller's setupSeats writes 1.
            case levelTwo:


                Thread.sleep(50);
                break;

            // Waits for resetSeats' finishRequested; the switch to state 8 happens before this
            // tick's 50 ms sleep and the teardown runs on the next tick.
            case levelThree:

                if (finishRequested) {
                    state=levelEight;
                    finishRequested=false;
                }
                Thread.sleep(50);
                break;
            case levelFour:
                Thread.sleep(100);
                break;
            // Entered from dispatchAction once the worker has done maxRuns runs. It polls every 20
            // ms for finishRequested, which the main controller sets only after averaging all
            // results, so the worker's board with its results stays intact until then.
            case 5:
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
            // Teardown of the worker's board once the main controller has averaged and queued the
            // batch.
            case levelEight:

                if (mySeat.enabled) {
                    mySeat.enabled=false;
                }

                // The board is cleared and its labels and parentBoard link are nulled before the
                // flags below announce that this worker is done.
                mySeat.clearAll();

                this.clearSeatTexts(mySeat);

                // flagBoxed is what phase 8's clearSeatFlags looks for on each of the nine seat
                // boards.
                mySeat.flagBoxed=true;

                // State 9 is written before ready so that, once allControllersReady sees ready and
                // setupSeats writes 1, no later write from this case can replace that 1.
                state=9;

                this.ready=true;
                break;
            // Parked after teardown, checking every 300 ms, until setupSeats writes 1 for the next
            // batch.
            case 9:

                if (mySeat.enabled) {
                    mySeat.enabled=false;
                }

                Thread.sleep(300);
                break;
            // Startup state written by the worker constructor: it moves to idle state 2, reports
            // ready for the first batch and sets the loop thread to priority 6.
            case 99:
                state=2;
                ready=true;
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
     * Calls describeHand on a board for each of the nine hand indices 0 to 8 in order, with a new
     * PokerHandEvaluator per index built with that index, the board and the display order. Every
     * worker dispatch, and every main run except the last of a batch, calls it with the run's
     * board copy and the seat index as display order.
     */
    public void renderBoard(int aState, PlayerState aBoard, int aDisplayOrder){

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
     * Copies one board's results into a BoardState for the queue: nine score cells, nine order
     * indices, five face values, then one block per hand for each of points[0] to points[8] whose
     * deals is not 0. Hands with no deals leave the BoardState's own values untouched. Labels are
     * appended to bufferA to bufferI rather than assigned, so the caller passes a new BoardState
     * each time.
     */
    public void fillSnapshot(BoardState targetState, PlayerState aSeat){

                    // Hole cards are filled on every hand first, because each hand block below
                    // reads holeCards[0] and holeCards[1].
                    for (GameState point : aSeat.points) point.fillHoleCards();

                    targetState.seatIndex=seatIndex;

                    targetState.lastCount=aSeat.lastCount;
                    targetState.pending=aSeat.pending;
                    targetState.secondaryCount=aSeat.secondaryCount;
                    targetState.cellCount=aSeat.count;

                    // The board's mode is stored as pickCount, which updateDelays later reads back
                    // from the head of the queue together with cellCount.
                    targetState.pickCount=aSeat.mode;
                    // The copies index scores and order up to 8 and faces up to 4, so the board
                    // needs at least nine, nine and five entries, and BoardState's cells,
                    // cellIndices and scores the same.
                    targetState.cells[0]=aSeat.scores[0];
                    targetState.cells[1]=aSeat.scores[1];
                    targetState.cells[2]=aSeat.scores[2];
                    targetState.cells[3]=aSeat.scores[3];
                    targetState.cells[4]=aSeat.scores[4];
                    targetState.cells[5]=aSeat.scores[5];
                    targetState.cells[6]=aSeat.scores[6];
                    targetState.cells[7]=aSeat.scores[7];
                    targetState.cells[8]=aSeat.scores[8];

                    targetState.cellIndices[0]=aSeat.order[0];
                    targetState.cellIndices[1]=aSeat.order[1];
                    targetState.cellIndices[2]=aSeat.order[2];
                    targetState.cellIndices[3]=aSeat.order[3];
                    targetState.cellIndices[4]=aSeat.order[4];
                    targetState.cellIndices[5]=aSeat.order[5];
                    targetState.cellIndices[6]=aSeat.order[6];
                    targetState.cellIndices[7]=aSeat.order[7];
                    targetState.cellIndices[8]=aSeat.order[8];

                    targetState.scores[0]=aSeat.faces[0];
                    targetState.scores[1]=aSeat.faces[1];
                    targetState.scores[2]=aSeat.faces[2];
                    targetState.scores[3]=aSeat.faces[3];
                    targetState.scores[4]=aSeat.faces[4];

                    // Hand 1 block: deals is stored as the strength, the label comes from
                    // startLabel, and the five primaryTracks entries become handOneCards. Hands 2
                    // to 9 follow the same pattern with their own points index and label slot:
                    // secondLabel, startLabelTwo, secondLabelTwo, and so on up to secondLabelFive
                    // for the ninth hand.
                    if (aSeat.points[0].deals!=0) {
                        targetState.seat1Card1=aSeat.points[0].lastHit;
                        targetState.seat1Card2=aSeat.points[0].lastMiss;
                        targetState.bufferA.append(aSeat.startLabel);
                        targetState.handOneRank=aSeat.points[0].rank;
                        targetState.handOneStrength=aSeat.points[0].deals;
                        targetState.handOneWinShare=aSeat.points[0].winRate;
                        targetState.handOneTieShare=aSeat.points[0].tieRate;
                        targetState.handOneLossShare=aSeat.points[0].lossRate;
                        targetState.handOneKicker=aSeat.points[0].kicker;
                        targetState.handOneWins=aSeat.points[0].wins;
                        targetState.handOneTies=aSeat.points[0].ties;
                        targetState.handOneLosses=aSeat.points[0].losses;
                        targetState.handOneScore=aSeat.points[0].potShare;
                        targetState.handOneEquity=aSeat.points[0].equity;
                        targetState.handOneAverageWins=aSeat.points[0].averageWins;
                        targetState.handOneAverageTies=aSeat.points[0].averageTies;
                        targetState.handOneAverageLosses=aSeat.points[0].averageLosses;
                        targetState.handOneAverageScore=aSeat.points[0].averageScore;
                        targetState.handOneAverageEquity=aSeat.points[0].averageEquity;
                        targetState.handOneOuts=aSeat.points[0].outs;
                        targetState.handOnePotOdds=aSeat.points[0].potOdds;
                        targetState.handOneCallAmount=aSeat.points[0].callAmount;
                        targetState.handOneRaiseAmount=aSeat.points[0].raiseAmount;
                        targetState.handOneBetAmount=aSeat.points[0].betAmount;
                        targetState.handOneStack=aSeat.points[0].stack;

                        targetState.handOneCards[0]=aSeat.points[0].primaryTracks[0];
                        targetState.handOneCards[1]=aSeat.points[0].primaryTracks[1];
                        targetState.handOneCards[2]=aSeat.points[0].primaryTracks[2];
                        targetState.handOneCards[3]=aSeat.points[0].primaryTracks[3];
                        targetState.handOneCards[4]=aSeat.points[0].primaryTracks[4];

                        targetState.handOneFirstCardRank=aSeat.points[0].holeCards[0].rank;
                        targetState.handOneFirstCardSuit=aSeat.points[0].holeCards[0].suit;
                        targetState.handOneSecondCardRank=aSeat.points[0].holeCards[1].rank;
                        targetState.handOneSecondCardSuit=aSeat.points[0].holeCards[1].suit;


                        // In mode 5 the averages come from pointOne, which averageResults fills,
                        // instead of from points[0].
                        if (aSeat.mode==levelFive) {
                            targetState.handOneAverageWins=aSeat.pointOne.winRate;
                            targetState.handOneAverageTies=aSeat.pointOne.tieRate;
                            targetState.handOneAverageLosses=aSeat.pointOne.lossRate;
                            targetState.handOneAverageEquity=aSeat.pointOne.equity;
                        }
                    }

                    if (aSeat.points[1].deals!=0) {
                        targetState.seat2Card1=aSeat.points[1].lastHit;
                        targetState.seat2Card2=aSeat.points[1].lastMiss;
                        targetState.bufferB.append(aSeat.secondLabel);
                        targetState.handTwoRank=aSeat.points[1].rank;
                        targetState.handTwoStrength=aSeat.points[1].deals;
                        targetState.handTwoWinShare=aSeat.points[1].winRate;
                        targetState.handTwoTieShare=aSeat.points[1].tieRate;
                        targetState.handTwoLossShare=aSeat.points[1].lossRate;
                        targetState.handTwoKicker=aSeat.points[1].kicker;
                        targetState.handTwoWins=aSeat.points[1].wins;
                        targetState.handTwoTies=aSeat.points[1].ties;
                        targetState.handTwoLosses=aSeat.points[1].losses;
                        targetState.handTwoScore=aSeat.points[1].potShare;
                        targetState.handTwoEquity=aSeat.points[1].equity;
                        targetState.handTwoAverageWins=aSeat.points[1].averageWins;
                        targetState.handTwoAverageTies=aSeat.points[1].averageTies;
                        targetState.handTwoAverageLosses=aSeat.points[1].averageLosses;
                        targetState.handTwoAverageScore=aSeat.points[1].averageScore;
                        targetState.handTwoAverageEquity=aSeat.points[1].averageEquity;
                        targetState.handTwoOuts=aSeat.points[1].outs;
                        targetState.handTwoPotOdds=aSeat.points[1].potOdds;
                        targetState.handTwoCallAmount=aSeat.points[1].callAmount;
                        targetState.handTwoRaiseAmount=aSeat.points[1].raiseAmount;
                        targetState.handTwoBetAmount=aSeat.points[1].betAmount;
                        targetState.handTwoStack=aSeat.points[1].stack;

                        targetState.handTwoCards[0]=aSeat.points[1].primaryTracks[0];
                        targetState.handTwoCards[1]=aSeat.points[1].primaryTracks[1];
                        targetState.handTwoCards[2]=aSeat.points[1].primaryTracks[2];
                        targetState.handTwoCards[3]=aSeat.points[1].primaryTracks[3];
                        targetState.handTwoCards[4]=aSeat.points[1].primaryTracks[4];

                        targetState.handTwoFirstCardRank=aSeat.points[1].holeCards[0].rank;
                        targetState.handTwoFirstCardSuit=aSeat.points[1].holeCards[0].suit;
                        targetState.handTwoSecondCardRank=aSeat.points[1].holeCards[1].rank;
                        targetState.handTwoSecondCardSuit=aSeat.points[1].holeCards[1].suit;


                        if (aSeat.mode==levelFive) {
                            targetState.handTwoAverageWins=aSeat.pointTwo.winRate;
                            targetState.handTwoAverageTies=aSeat.pointTwo.tieRate;
                            targetState.handTwoAverageLosses=aSeat.pointTwo.lossRate;
                            targetState.handTwoAverageEquity=aSeat.pointTwo.equity;
                        }
                    }

                    if (aSeat.points[2].deals!=0) {
                        targetState.seat3Card1=aSeat.points[2].lastHit;
                        targetState.seat3Card2=aSeat.points[2].lastMiss;
                        targetState.bufferC.append(aSeat.startLabelTwo);
                        targetState.handThreeRank=aSeat.points[2].rank;
                        targetState.handThreeStrength=aSeat.points[2].deals;
                        targetState.handThreeWinShare=aSeat.points[2].winRate;
                        targetState.handThreeTieShare=aSeat.points[2].tieRate;
                        targetState.handThreeLossShare=aSeat.points[2].lossRate;
                        targetState.handThreeKicker=aSeat.points[2].kicker;
                        targetState.handThreeWins=aSeat.points[2].wins;
                        targetState.handThreeTies=aSeat.points[2].ties;
                        targetState.handThreeLosses=aSeat.points[2].losses;
                        targetState.handThreeScore=aSeat.points[2].potShare;
                        targetState.handThreeEquity=aSeat.points[2].equity;
                        targetState.handThreeAverageWins=aSeat.points[2].averageWins;
                        targetState.handThreeAverageTies=aSeat.points[2].averageTies;
                        targetState.handThreeAverageLosses=aSeat.points[2].averageLosses;
                        targetState.handThreeAverageScore=aSeat.points[2].averageScore;
                        targetState.handThreeAverageEquity=aSeat.points[2].averageEquity;
                        targetState.handThreeOuts=aSeat.points[2].outs;
                        targetState.handThreePotOdds=aSeat.points[2].potOdds;
                        targetState.handThreeCallAmount=aSeat.points[2].callAmount;
                        targetState.handThreeRaiseAmount=aSeat.points[2].raiseAmount;
                        targetState.handThreeBetAmount=aSeat.points[2].betAmount;
                        targetState.handThreeStack=aSeat.points[2].stack;

                        targetState.handThreeCards[0]=aSeat.points[2].primaryTracks[0];
                        targetState.handThreeCards[1]=aSeat.points[2].primaryTracks[1];
                        targetState.handThreeCards[2]=aSeat.points[2].primaryTracks[2];
                        targetState.handThreeCards[3]=aSeat.points[2].primaryTracks[3];
                        targetState.handThreeCards[4]=aSeat.points[2].primaryTracks[4];

                        targetState.handThreeFirstCardRank=aSeat.points[2].holeCards[0].rank;
                        targetState.handThreeFirstCardSuit=aSeat.points[2].holeCards[0].suit;
                        targetState.handThreeSecondCardRank=aSeat.points[2].holeCards[1].rank;
                        targetState.handThreeSecondCardSuit=aSeat.points[2].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handThreeAverageWins=aSeat.pointThree.winRate;
                            targetState.handThreeAverageTies=aSeat.pointThree.tieRate;
                            targetState.handThreeAverageLosses=aSeat.pointThree.lossRate;
                            targetState.handThreeAverageEquity=aSeat.pointThree.equity;
                        }

                    }

                    if (aSeat.points[3].deals!=0) {
                        targetState.seat4Card1=aSeat.points[3].lastHit;
                        targetState.seat4Card2=aSeat.points[3].lastMiss;
                        targetState.bufferD.append(aSeat.secondLabelTwo);
                        targetState.handFourRank=aSeat.points[3].rank;
                        targetState.handFourStrength=aSeat.points[3].deals;
                        targetState.handFourWinShare=aSeat.points[3].winRate;
                        targetState.handFourTieShare=aSeat.points[3].tieRate;
                        targetState.handFourLossShare=aSeat.points[3].lossRate;
                        targetState.handFourKicker=aSeat.points[3].kicker;
                        targetState.handFourWins=aSeat.points[3].wins;
                        targetState.handFourTies=aSeat.points[3].ties;
                        targetState.handFourLosses=aSeat.points[3].losses;
                        targetState.handFourScore=aSeat.points[3].potShare;
                        targetState.handFourEquity=aSeat.points[3].equity;
                        targetState.handFourAverageWins=aSeat.points[3].averageWins;
                        targetState.handFourAverageTies=aSeat.points[3].averageTies;
                        targetState.handFourAverageLosses=aSeat.points[3].averageLosses;
                        targetState.handFourAverageScore=aSeat.points[3].averageScore;
                        targetState.handFourAverageEquity=aSeat.points[3].averageEquity;
                        targetState.handFourOuts=aSeat.points[3].outs;
                        targetState.handFourPotOdds=aSeat.points[3].potOdds;
                        targetState.handFourCallAmount=aSeat.points[3].callAmount;
                        targetState.handFourRaiseAmount=aSeat.points[3].raiseAmount;
                        targetState.handFourBetAmount=aSeat.points[3].betAmount;
                        targetState.handFourStack=aSeat.points[3].stack;

                        targetState.handFourCards[0]=aSeat.points[3].primaryTracks[0];
                        targetState.handFourCards[1]=aSeat.points[3].primaryTracks[1];
                        targetState.handFourCards[2]=aSeat.points[3].primaryTracks[2];
                        targetState.handFourCards[3]=aSeat.points[3].primaryTracks[3];
                        targetState.handFourCards[4]=aSeat.points[3].primaryTracks[4];

                        targetState.handFourFirstCardRank=aSeat.points[3].holeCards[0].rank;
                        targetState.handFourFirstCardSuit=aSeat.points[3].holeCards[0].suit;
                        targetState.handFourSecondCardRank=aSeat.points[3].holeCards[1].rank;
                        targetState.handFourSecondCardSuit=aSeat.points[3].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handFourAverageWins=aSeat.pointFour.winRate;
                            targetState.handFourAverageTies=aSeat.pointFour.tieRate;
                            targetState.handFourAverageLosses=aSeat.pointFour.lossRate;
                            targetState.handFourAverageEquity=aSeat.pointFour.equity;
                        }

                    }

                    if (aSeat.points[4].deals!=0) {
                        targetState.seat5Card1=aSeat.points[4].lastHit;
                        targetState.seat5Card2=aSeat.points[4].lastMiss;
                        targetState.bufferE.append(aSeat.startLabelThree);
                        targetState.handFiveRank=aSeat.points[4].rank;
                        targetState.handFiveStrength=aSeat.points[4].deals;
                        targetState.handFiveWinShare=aSeat.points[4].winRate;
                        targetState.handFiveTieShare=aSeat.points[4].tieRate;
                        targetState.handFiveLossShare=aSeat.points[4].lossRate;
                        targetState.handFiveKicker=aSeat.points[4].kicker;
                        targetState.handFiveWins=aSeat.points[4].wins;
                        targetState.handFiveTies=aSeat.points[4].ties;
                        targetState.handFiveLosses=aSeat.points[4].losses;
                        targetState.handFiveScore=aSeat.points[4].potShare;
                        targetState.handFiveEquity=aSeat.points[4].equity;
                        targetState.handFiveAverageWins=aSeat.points[4].averageWins;
                        targetState.handFiveAverageTies=aSeat.points[4].averageTies;
                        targetState.handFiveAverageLosses=aSeat.points[4].averageLosses;
                        targetState.handFiveAverageScore=aSeat.points[4].averageScore;
                        targetState.handFiveAverageEquity=aSeat.points[4].averageEquity;
                        targetState.handFiveOuts=aSeat.points[4].outs;
                        targetState.handFivePotOdds=aSeat.points[4].potOdds;
                        targetState.handFiveCallAmount=aSeat.points[4].callAmount;
                        targetState.handFiveRaiseAmount=aSeat.points[4].raiseAmount;
                        targetState.handFiveBetAmount=aSeat.points[4].betAmount;
                        targetState.handFiveStack=aSeat.points[4].stack;

                        targetState.handFiveCards[0]=aSeat.points[4].primaryTracks[0];
                        targetState.handFiveCards[1]=aSeat.points[4].primaryTracks[1];
                        targetState.handFiveCards[2]=aSeat.points[4].primaryTracks[2];
                        targetState.handFiveCards[3]=aSeat.points[4].primaryTracks[3];
                        targetState.handFiveCards[4]=aSeat.points[4].primaryTracks[4];

                        targetState.handFiveFirstCardRank=aSeat.points[4].holeCards[0].rank;
                        targetState.handFiveFirstCardSuit=aSeat.points[4].holeCards[0].suit;
                        targetState.handFiveSecondCardRank=aSeat.points[4].holeCards[1].rank;
                        targetState.handFiveSecondCardSuit=aSeat.points[4].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handFiveAverageWins=aSeat.pointFive.winRate;
                            targetState.handFiveAverageTies=aSeat.pointFive.tieRate;
                            targetState.handFiveAverageLosses=aSeat.pointFive.lossRate;
                            targetState.handFiveAverageEquity=aSeat.pointFive.equity;
                        }

                    }

                    if (aSeat.points[5].deals!=0) {
                        targetState.seat6Card1=aSeat.points[5].lastHit;
                        targetState.seat6Card2=aSeat.points[5].lastMiss;
                        targetState.bufferF.append(aSeat.secondLabelThree);
                        targetState.handSixRank=aSeat.points[5].rank;
                        targetState.handSixStrength=aSeat.points[5].deals;
                        targetState.handSixWinShare=aSeat.points[5].winRate;
                        targetState.handSixTieShare=aSeat.points[5].tieRate;
                        targetState.handSixLossShare=aSeat.points[5].lossRate;
                        targetState.handSixKicker=aSeat.points[5].kicker;
                        targetState.handSixWins=aSeat.points[5].wins;
                        targetState.handSixTies=aSeat.points[5].ties;
                        targetState.handSixLosses=aSeat.points[5].losses;
                        targetState.handSixScore=aSeat.points[5].potShare;
                        targetState.handSixEquity=aSeat.points[5].equity;
                        targetState.handSixAverageWins=aSeat.points[5].averageWins;
                        targetState.handSixAverageTies=aSeat.points[5].averageTies;
                        targetState.handSixAverageLosses=aSeat.points[5].averageLosses;
                        targetState.handSixAverageScore=aSeat.points[5].averageScore;
                        targetState.handSixAverageEquity=aSeat.points[5].averageEquity;
                        targetState.handSixOuts=aSeat.points[5].outs;
                        targetState.handSixPotOdds=aSeat.points[5].potOdds;
                        targetState.handSixCallAmount=aSeat.points[5].callAmount;
                        targetState.handSixRaiseAmount=aSeat.points[5].raiseAmount;
                        targetState.handSixBetAmount=aSeat.points[5].betAmount;
                        targetState.handSixStack=aSeat.points[5].stack;

                        targetState.handSixCards[0]=aSeat.points[5].primaryTracks[0];
                        targetState.handSixCards[1]=aSeat.points[5].primaryTracks[1];
                        targetState.handSixCards[2]=aSeat.points[5].primaryTracks[2];
                        targetState.handSixCards[3]=aSeat.points[5].primaryTracks[3];
                        targetState.handSixCards[4]=aSeat.points[5].primaryTracks[4];

                        targetState.handSixFirstCardRank=aSeat.points[5].holeCards[0].rank;
                        targetState.handSixFirstCardSuit=aSeat.points[5].holeCards[0].suit;
                        targetState.handSixSecondCardRank=aSeat.points[5].holeCards[1].rank;
                        targetState.handSixSecondCardSuit=aSeat.points[5].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handSixAverageWins=aSeat.pointSix.winRate;
                            targetState.handSixAverageTies=aSeat.pointSix.tieRate;
                            targetState.handSixAverageLosses=aSeat.pointSix.lossRate;
                            targetState.handSixAverageEquity=aSeat.pointSix.equity;
                        }
                    }

                    if (aSeat.points[6].deals!=0) {
                        targetState.seat7Card1=aSeat.points[6].lastHit;
                        targetState.seat7Card2=aSeat.points[6].lastMiss;
                        targetState.bufferG.append(aSeat.startLabelFour);
                        targetState.handSevenRank=aSeat.points[6].rank;
                        targetState.handSevenStrength=aSeat.points[6].deals;
                        targetState.handSevenWinShare=aSeat.points[6].winRate;
                        targetState.handSevenTieShare=aSeat.points[6].tieRate;
                        targetState.handSevenLossShare=aSeat.points[6].lossRate;
                        targetState.handSevenKicker=aSeat.points[6].kicker;
                        targetState.handSevenWins=aSeat.points[6].wins;
                        targetState.handSevenTies=aSeat.points[6].ties;
                        targetState.handSevenLosses=aSeat.points[6].losses;
                        targetState.handSevenScore=aSeat.points[6].potShare;
                        targetState.handSevenEquity=aSeat.points[6].equity;
                        targetState.handSevenAverageWins=aSeat.points[6].averageWins;
                        targetState.handSevenAverageTies=aSeat.points[6].averageTies;
                        targetState.handSevenAverageLosses=aSeat.points[6].averageLosses;
                        targetState.handSevenAverageScore=aSeat.points[6].averageScore;
                        targetState.handSevenAverageEquity=aSeat.points[6].averageEquity;
                        targetState.handSevenOuts=aSeat.points[6].outs;
                        targetState.handSevenPotOdds=aSeat.points[6].potOdds;
                        targetState.handSevenCallAmount=aSeat.points[6].callAmount;
                        targetState.handSevenRaiseAmount=aSeat.points[6].raiseAmount;
                        targetState.handSevenBetAmount=aSeat.points[6].betAmount;
                        targetState.handSevenStack=aSeat.points[6].stack;

                        targetState.handSevenCards[0]=aSeat.points[6].primaryTracks[0];
                        targetState.handSevenCards[1]=aSeat.points[6].primaryTracks[1];
                        targetState.handSevenCards[2]=aSeat.points[6].primaryTracks[2];
                        targetState.handSevenCards[3]=aSeat.points[6].primaryTracks[3];
                        targetState.handSevenCards[4]=aSeat.points[6].primaryTracks[4];

                        targetState.handSevenFirstCardRank=aSeat.points[6].holeCards[0].rank;
                        targetState.handSevenFirstCardSuit=aSeat.points[6].holeCards[0].suit;
                        targetState.handSevenSecondCardRank=aSeat.points[6].holeCards[1].rank;
                        targetState.handSevenSecondCardSuit=aSeat.points[6].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handSevenAverageWins=aSeat.pointSeven.winRate;
                            targetState.handSevenAverageTies=aSeat.pointSeven.tieRate;
                            targetState.handSevenAverageLosses=aSeat.pointSeven.lossRate;
                            targetState.handSevenAverageEquity=aSeat.pointSeven.equity;
                        }
                    }

                    if (aSeat.points[7].deals!=0) {
                        targetState.seat8Card1=aSeat.points[7].lastHit;
                        targetState.seat8Card2=aSeat.points[7].lastMiss;
                        targetState.bufferH.append(aSeat.secondLabelFour);
                        targetState.handEightRank=aSeat.points[7].rank;
                        targetState.handEightStrength=aSeat.points[7].deals;
                        targetState.handEightWinShare=aSeat.points[7].winRate;
                        targetState.handEightTieShare=aSeat.points[7].tieRate;
                        targetState.handEightLossShare=aSeat.points[7].lossRate;
                        targetState.handEightKicker=aSeat.points[7].kicker;
                        targetState.handEightWins=aSeat.points[7].wins;
                        targetState.handEightTies=aSeat.points[7].ties;
                        targetState.handEightLosses=aSeat.points[7].losses;
                        targetState.handEightScore=aSeat.points[7].potShare;
                        targetState.handEightEquity=aSeat.points[7].equity;
                        targetState.handEightAverageWins=aSeat.points[7].averageWins;
                        targetState.handEightAverageTies=aSeat.points[7].averageTies;
                        targetState.handEightAverageLosses=aSeat.points[7].averageLosses;
                        targetState.handEightAverageScore=aSeat.points[7].averageScore;
                        targetState.handEightAverageEquity=aSeat.points[7].averageEquity;
                        targetState.handEightOuts=aSeat.points[7].outs;
                        targetState.handEightPotOdds=aSeat.points[7].potOdds;
                        targetState.handEightCallAmount=aSeat.points[7].callAmount;
                        targetState.handEightRaiseAmount=aSeat.points[7].raiseAmount;
                        targetState.handEightBetAmount=aSeat.points[7].betAmount;
                        targetState.handEightStack=aSeat.points[7].stack;

                        targetState.handEightCards[0]=aSeat.points[7].primaryTracks[0];
                        targetState.handEightCards[1]=aSeat.points[7].primaryTracks[1];
                        targetState.handEightCards[2]=aSeat.points[7].primaryTracks[2];
                        targetState.handEightCards[3]=aSeat.points[7].primaryTracks[3];
                        targetState.handEightCards[4]=aSeat.points[7].primaryTracks[4];

                        targetState.handEightFirstCardRank=aSeat.points[7].holeCards[0].rank;
                        targetState.handEightFirstCardSuit=aSeat.points[7].holeCards[0].suit;
                        targetState.handEightSecondCardRank=aSeat.points[7].holeCards[1].rank;
                        targetState.handEightSecondCardSuit=aSeat.points[7].holeCards[1].suit;

                        if (aSeat.mode==levelFive) {
                            targetState.handEightAverageWins=aSeat.pointEight.winRate;
                            targetState.handEightAverageTies=aSeat.pointEight.tieRate;
                            targetState.handEightAverageLosses=aSeat.pointEight.lossRate;
                            targetState.handEightAverageEquity=aSeat.pointEight.equity;
                        }
                    }
                    // The ninth hand's label is secondLabelFive; the label slots alternate start
                    // and second names, and this one has no start partner.
                    if (aSeat.points[8].deals!=0) {
                        targetState.seat9Card1=aSeat.points[8].lastHit;
                        targetState.seat9Card2=aSeat.points[8].lastMiss;
                        targetState.bufferI.append(aSeat.secondLabelFive);
                        targetState.handNineRank=aSeat.points[8].rank;
                        targetState.handNineStrength=aSeat.points[8].deals;
                        targetState.handNineWinShare=aSeat.points[8].winRate;
                        targetState.handNineTieShare=aSeat.points[8].tieRate;
                        targetState.handNineLossShare=aSeat.points[8].lossRate;
                        targetState.handNineKicker=aSeat.points[8].kicker;
                        targetState.handNineWins=aSeat.points[8].wins;
                        targetState.handNineTies=aSeat.points[8].ties;
                        targetState.handNineLosses=aSeat.points[8].losses;
                        targetState.handNineScore=aSeat.points[8].potShare;
                        targetState.handNineEquity=aSeat.points[8].equity;
                        targetState.handNineAverageWins=aSeat.points[8].averageWins;
                        targetState.handNineAverageTies=aSeat.points[8].averageTies;
                        targetState.handNineAverageLosses=aSeat.points[8].averageLosses;
                        targetState.handNineAverageScore=aSeat.points[8].averageScore;
                        targetState.handNineAverageEquity=aSeat.points[8].averageEquity;
                        targetState.handNineOuts=aSeat.points[8].outs;
                        targetState.handNinePotOdds=aSeat.points[8].potOdds;
                        targetState.handNineCallAmount=aSeat.points[8].callAmount;
                        targetState.handNineRaiseAmount=aSeat.points[8].raiseAmount;
                        targetState.handNineBetAmount=aSeat.points[8].betAmount;
                        targetState.handNineStack=aSeat.points[8].stack;

                        targetState.handNineCards[0]=aSeat.points[8].primaryTracks[0];
                        targetState.handNineCards[1]=aSeat.points[8].primaryTracks[1];
                        targetState.handNineCards[2]=aSeat.points[8].primaryTracks[2];
                        targetState.handNineCards[3]=aSeat.points[8].primaryTracks[3];
                        targetState.handNineCards[4]=aSeat.points[8].primaryTracks[4];

                        targetState.handNineFirstCardRank=aSeat.points[8].holeCards[0].rank;
                        targetState.handNineFirstCardSuit=aSeat.points[8].holeCards[0].suit;
                        targetState.handNineSecondCardRank=aSeat.points[8].holeCards[1].rank;
                        targetState.handNineSecondCardSuit=aSeat.points[8].holeCards[1].suit;


                        if (aSeat.mode==levelFive) {
                            targetState.handNineAverageWins=aSeat.pointNine.winRate;
                            targetState.handNineAverageTies=aSeat.pointNine.tieRate;
                            targetState.handNineAverageLosses=aSeat.pointNine.lossRate;
                            targetState.handNineAverageEquity=aSeat.pointNine.equity;
                        }
                    }
    }


    /**
     * Starts the workers' teardown after a batch has been averaged and queued, then clears the
     * main board's neighbour links and nine labels and drops this controller's Dealer and Ranker.
     * Labels may be cleared only after fillFinalSnapshot has appended them, which phase 3 keeps by
     * calling this afterwards.
     */
    public void resetSeats(PlayerState aMain) {
        // Each flag moves a worker waiting in state 5, or in state 3, to teardown; a worker that
        // has not reached one of those states keeps the flag until it does.
        aMain.childOne.settings.finishRequested=true;
        aMain.childTwo.settings.finishRequested=true;
        aMain.childThree.settings.finishRequested=true;
        aMain.childFour.settings.finishRequested=true;
        aMain.childFive.settings.finishRequested=true;
        aMain.childSix.settings.finishRequested=true;
        aMain.childSeven.settings.finishRequested=true;
        aMain.childEight.settings.finishRequested=true;
        aMain.childNine.settings.finishRequested=true;
        aMain.leftBoard=null;
        aMain.parentBoard=null;
        aMain.rightBoard=null;
        aMain.parentBoard=null;

        aMain.startLabel=null;
        aMain.secondLabel=null;
        aMain.startLabelTwo=null;
        aMain.secondLabelTwo=null;
        aMain.startLabelThree=null;
        aMain.secondLabelThree=null;
        aMain.startLabelFour=null;
        aMain.secondLabelFour=null;
        aMain.secondLabelFive=null;

        // Phase 3 builds a new Dealer at the next batch start, so the main controller holds none
        // between batches.
        animator=null;
        recorder=null;
    }

    /**
     * One run on worker seat 1: under a gate permit, copy the seat's board, refresh its hands,
     * render, rank the copy together with the live board through evaluateShared, then restore the
     * live board's card state. The run counters advance afterwards whether or not the run threw,
     * and the completion step below ends the worker's batch at maxRuns.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst) {
        // Runs only while fewer than maxRuns runs are done; otherwise control drops straight to
        // the completion step below.
        if (threadRunCount < maxRuns) {
            try {
                // acquire blocks until a permit is free; an interrupt here goes to the outer catch
                // without a release, which matches, because no permit was taken and the inner try
                // has not started.
                gate.acquire();
                try {
                try {
                    // The previous copy is dropped first; if building the new one fails, the
                    // failure is printed and the run carries on with seatOneCopy still null.
                    seatOneCopy = null;
                    seatOneCopy = new PlayerState(aSeat, this.seatIndex, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newDeal = false;
                // refreshHands and renderBoard act on the copy; the live board aSeat is passed
                // only to evaluateShared and restoreCardState.
                animator.refreshHands(seatOneCopy, 1.0F);
                renderBoard(1, seatOneCopy, this.seatIndex);
                this.recorder = new Ranker(seatOneCopy, this.seatIndex, aSeat.count);
                // lastCount on the live board is clamped to 2..9 before ranking: 0 becomes 2, 12
                // becomes 9, 5 stays 5.
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                // evaluateShared gets the copy, the live board's count and the live board itself,
                // so results can reach the live board that snapshots and averageResults later
                // read.
                this.recorder.evaluateShared(seatOneCopy, aSeat.count, aSeat);
                // Done after ranking and before the permit is released, so the live board's card
                // state is restored while no other run holding the gate is in progress.
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    // Released in finally, so an exception anywhere after acquire still frees the
                    // permit for the other controllers.
                    gate.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both counters advance outside the permit and even when the run threw, so a failing
            // run still uses up one of the maxRuns and the batch still ends.
            Ranker.totalRuns++;
            threadRunCount++;
            // updateDelays sets enabled on every seat; this sends the worker to retryMark for a
            // delayMillis pause and clears the flag so one update causes one pause.
            if (aSeat.enabled) {
                state = retryMark;
                aSeat.enabled = false;
            }
        }
        // Completion: after run 250 the seat is marked runComplete for allSeatsFinished, the
        // worker moves to state 5 to wait for teardown, and the count returns to 0. This write to
        // state replaces a retryMark set just above, so a pause requested on the last run is not
        // taken.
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
     * Seat 2 version of the one-argument dispatchAction, keeping its copy in seatTwoCopy. A
     * failure building the copy is not caught on its own here: it ends the run through the outer
     * catch after the finally has released the permit, and the counters still advance.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatTwoCopy = null;
                seatTwoCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatTwoCopy, 1.0F);
                renderBoard(1, seatTwoCopy, seatIndex);
                this.recorder = new Ranker(seatTwoCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatTwoCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Seat 3 version, keeping its copy in seatThreeCopy; the run limit, clamp, permit handling and
     * completion step match the seat 2 version.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond, int aThird) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatThreeCopy = null;
                seatThreeCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatThreeCopy, 1.0F);
                renderBoard(1, seatThreeCopy, seatIndex);
                this.recorder = new Ranker(seatThreeCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatThreeCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Seat 4 version, keeping its copy in seatFourCopy; the steps and their order match the seat 2
     * version.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond, int aThird, int aFourth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatFourCopy = null;
                seatFourCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatFourCopy, 1.0F);
                renderBoard(1, seatFourCopy, seatIndex);
                this.recorder = new Ranker(seatFourCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatFourCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Seat 5 version, keeping its copy in seatFiveCopy; the steps and their order match the seat 2
     * version.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatFiveCopy = null;
                seatFiveCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatFiveCopy, 1.0F);
                renderBoard(1, seatFiveCopy, seatIndex);
                this.recorder = new Ranker(seatFiveCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatFiveCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Seat 6 version, keeping its copy in seatSixCopy; the steps and their order match the seat 2
     * version.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatSixCopy = null;
                seatSixCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatSixCopy, 1.0F);
                renderBoard(1, seatSixCopy, seatIndex);
                this.recorder = new Ranker(seatSixCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatSixCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Seat 7 version, keeping its copy in seatSevenCopy; the steps and their order match the seat
     * 2 version.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth, int aSeventh) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatSevenCopy = null;
                seatSevenCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatSevenCopy, 1.0F);
                renderBoard(1, seatSevenCopy, seatIndex);
                this.recorder = new Ranker(seatSevenCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatSevenCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Seat 8 version, keeping its copy in seatEightCopy; the steps and their order match the seat
     * 2 version.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth, int aSeventh, int aEighth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatEightCopy = null;
                seatEightCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatEightCopy, 1.0F);
                renderBoard(1, seatEightCopy, seatIndex);
                this.recorder = new Ranker(seatEightCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatEightCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Seat 9 version, keeping its copy in seatNineCopy; as in the others, the 250th run marks the
     * seat complete and moves the worker to state 5.
     */
    public void dispatchAction(PlayerState aSeat, int aFirst, int aSecond, int aThird, int aFourth, int aFifth, int aSixth, int aSeventh, int aEighth, int aNinth) {
        if (threadRunCount < maxRuns) {
            try {
                gate.acquire();
                try {
                seatNineCopy = null;
                seatNineCopy = new PlayerState(aSeat, seatIndex, 1);
                newDeal = false;
                animator.refreshHands(seatNineCopy, 1.0F);
                renderBoard(1, seatNineCopy, seatIndex);
                this.recorder = new Ranker(seatNineCopy, seatIndex, aSeat.count);
                if (aSeat.lastCount < 2) {
                    aSeat.lastCount = 2;
                }
                if (aSeat.lastCount > 9) {
                    aSeat.lastCount = 9;
                }
                this.recorder.evaluateShared(seatNineCopy, aSeat.count, aSeat);
                animator.restoreCardState(aSeat);
                this.recorder = null;
                processedCount++;
                } finally {
                    gate.release();
                }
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
     * Builds localized labels for the nine hands of aSeat and stores them on aSeatSelection, in
     * the same label slots loadCardStrings uses. Phase 3 calls it on the last main run of a batch
     * with the run's copy as aSeat and the main board as aSeatSelection, so the final snapshot's
     * labels describe that last copy.
     */
    public void loadCardText(PlayerState aSeat,PlayerState aSeatSelection) {

        comp=new PokerHandEvaluator(context,0,aSeat);
        aSeatSelection.startLabel=comp.describeHandLocalized(0);
        comp=null;
        comp=new PokerHandEvaluator(context,1,aSeat);
        aSeatSelection.secondLabel=comp.describeHandLocalized(1);
        // This writes textTwo, the label kept from the last loadCardNames or loadCardStrings call,
        // onto aSeat, the copy, not onto aSeatSelection.
        aSeat.secondLabel=textTwo;
        comp=null;
        comp=new PokerHandEvaluator(context,2,aSeat);
        aSeatSelection.startLabelTwo=comp.describeHandLocalized(2);
        comp=null;
        comp=new PokerHandEvaluator(context,3,aSeat);
        aSeatSelection.secondLabelTwo=comp.describeHandLocalized(3);
        comp=null;
        comp=new PokerHandEvaluator(context,4,aSeat);
        aSeatSelection.startLabelThree=comp.describeHandLocalized(4);
        comp=null;
        comp=new PokerHandEvaluator(context,5,aSeat);
        aSeatSelection.secondLabelThree=comp.describeHandLocalized(5);
        comp=null;
        comp=new PokerHandEvaluator(context,6,aSeat);
        aSeatSelection.startLabelFour=comp.describeHandLocalized(6);
        comp=null;
        comp=new PokerHandEvaluator(context,7,aSeat);
        aSeatSelection.secondLabelFour=comp.describeHandLocalized(7);
        comp=null;
        comp=new PokerHandEvaluator(context,8,aSeat);
        aSeatSelection.secondLabelFive=comp.describeHandLocalized(8);
        comp=null;

    }

    /**
     * Sets the main looper thread to priority 9 and loopThread to 8 when called on the main
     * thread, or to 7 otherwise. Each check reads the calling thread's priority while the write
     * targets loopThread; when loopThread is the caller these are the same thread. Java priorities
     * run from 1 to 10 with 5 as normal, and a refused change is caught and printed.
     */
    public void raisePriority(String aThreadID) {
        try {
            if (Looper.getMainLooper().getThread()==Thread.currentThread())
            {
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
     * filled, instead of points[], and marks the snapshot not yet shown. Each hand's five cards are
     * copied only in mode 5.
     */
    public void fillFinalSnapshot(BoardState targetState, PlayerState aSeat){

                    // Same hole-card preparation as fillSnapshot, done before any hand block reads
                    // cards.
                    for (GameState point : aSeat.points) point.fillHoleCards();

                    // shown starts false on this snapshot; fillSnapshot leaves it at whatever
                    // BoardState starts with.
                    targetState.shown=false;
                    targetState.seatIndex=seatIndex;

                    targetState.lastCount=aSeat.lastCount;
                    targetState.pending=aSeat.pending;
                    targetState.secondaryCount=aSeat.secondaryCount;
                    targetState.cellCount=aSeat.count;

                    targetState.pickCount=aSeat.mode;
                    targetState.cells[0]=aSeat.scores[0];
                    targetState.cells[1]=aSeat.scores[1];
                    targetState.cells[2]=aSeat.scores[2];
                    targetState.cells[3]=aSeat.scores[3];
                    targetState.cells[4]=aSeat.scores[4];
                    targetState.cells[5]=aSeat.scores[5];
                    targetState.cells[6]=aSeat.scores[6];
                    targetState.cells[7]=aSeat.scores[7];
                    targetState.cells[8]=aSeat.scores[8];

                    targetState.cellIndices[0]=aSeat.order[0];
                    targetState.cellIndices[1]=aSeat.order[1];
                    targetState.cellIndices[2]=aSeat.order[2];
                    targetState.cellIndices[3]=aSeat.order[3];
                    targetState.cellIndices[4]=aSeat.order[4];
                    targetState.cellIndices[5]=aSeat.order[5];
                    targetState.cellIndices[6]=aSeat.order[6];
                    targetState.cellIndices[7]=aSeat.order[7];
                    targetState.cellIndices[8]=aSeat.order[8];

                    targetState.scores[0]=aSeat.faces[0];
                    targetState.scores[1]=aSeat.faces[1];
                    targetState.scores[2]=aSeat.faces[2];
                    targetState.scores[3]=aSeat.faces[3];
                    targetState.scores[4]=aSeat.faces[4];

                    // averageResults fills a hand's averages only when the main board dealt that
                    // hand; the same deals test here keeps undealt hands out of the final
                    // snapshot.
                    if (aSeat.pointOne.deals!=0) {
                        targetState.seat1Card1=aSeat.pointOne.lastHit;
                        targetState.seat1Card2=aSeat.pointOne.lastMiss;
                        targetState.bufferA.append(aSeat.startLabel);
                        targetState.handOneRank=aSeat.pointOne.rank;
                        targetState.handOneStrength=aSeat.pointOne.deals;
                        targetState.handOneWinShare=aSeat.pointOne.winRate;
                        targetState.handOneTieShare=aSeat.pointOne.tieRate;
                        targetState.handOneLossShare=aSeat.pointOne.lossRate;
                        targetState.handOneKicker=aSeat.pointOne.kicker;
                        targetState.handOneWins=aSeat.pointOne.wins;
                        targetState.handOneTies=aSeat.pointOne.ties;
                        targetState.handOneLosses=aSeat.pointOne.losses;
                        targetState.handOneScore=aSeat.pointOne.potShare;
                        targetState.handOneEquity=aSeat.pointOne.equity;
                        // The average fields hold the ten-way means computed by averageResults:
                        // main board plus nine workers.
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
                        // The card slots are the one part read from the live points[0] rather than
                        // pointOne.
                        if (aSeat.mode==levelFive) {
                            targetState.handOneCards[0]=aSeat.points[0].primaryTracks[0];
                            targetState.handOneCards[1]=aSeat.points[0].primaryTracks[1];
                            targetState.handOneCards[2]=aSeat.points[0].primaryTracks[2];
                            targetState.handOneCards[3]=aSeat.points[0].primaryTracks[3];
                            targetState.handOneCards[4]=aSeat.points[0].primaryTracks[4];
                        }
                        targetState.handOneFirstCardRank=aSeat.pointOne.holeCards[0].rank;
                        targetState.handOneFirstCardSuit=aSeat.pointOne.holeCards[0].suit;
                        targetState.handOneSecondCardRank=aSeat.pointOne.holeCards[1].rank;
                        targetState.handOneSecondCardSuit=aSeat.pointOne.holeCards[1].suit;
                    }

                    if (aSeat.pointTwo.deals!=0) {
                        targetState.seat2Card1=aSeat.pointTwo.lastHit;
                        targetState.seat2Card2=aSeat.pointTwo.lastMiss;
                        targetState.bufferB.append(aSeat.secondLabel);
                        targetState.handTwoRank=aSeat.pointTwo.rank;
                        targetState.handTwoStrength=aSeat.pointTwo.deals;
                        targetState.handTwoWinShare=aSeat.pointTwo.winRate;
                        targetState.handTwoTieShare=aSeat.pointTwo.tieRate;
                        targetState.handTwoLossShare=aSeat.pointTwo.lossRate;
                        targetState.handTwoKicker=aSeat.pointTwo.kicker;
                        targetState.handTwoWins=aSeat.pointTwo.wins;
                        targetState.handTwoTies=aSeat.pointTwo.ties;
                        targetState.handTwoLosses=aSeat.pointTwo.losses;
                        targetState.handTwoScore=aSeat.pointTwo.potShare;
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
                            targetState.handTwoCards[0]=aSeat.points[1].primaryTracks[0];
                            targetState.handTwoCards[1]=aSeat.points[1].primaryTracks[1];
                            targetState.handTwoCards[2]=aSeat.points[1].primaryTracks[2];
                            targetState.handTwoCards[3]=aSeat.points[1].primaryTracks[3];
                            targetState.handTwoCards[4]=aSeat.points[1].primaryTracks[4];
                        }
                        targetState.handTwoFirstCardRank=aSeat.pointTwo.holeCards[0].rank;
                        targetState.handTwoFirstCardSuit=aSeat.pointTwo.holeCards[0].suit;
                        targetState.handTwoSecondCardRank=aSeat.pointTwo.holeCards[1].rank;
                        targetState.handTwoSecondCardSuit=aSeat.pointTwo.holeCards[1].suit;
                    }

                    if (aSeat.pointThree.deals!=0) {
                        targetState.seat3Card1=aSeat.pointThree.lastHit;
                        targetState.seat3Card2=aSeat.pointThree.lastMiss;
                        targetState.bufferC.append(aSeat.startLabelTwo);
                        targetState.handThreeRank=aSeat.pointThree.rank;
                        targetState.handThreeStrength=aSeat.pointThree.deals;
                        targetState.handThreeWinShare=aSeat.pointThree.winRate;
                        targetState.handThreeTieShare=aSeat.pointThree.tieRate;
                        targetState.handThreeLossShare=aSeat.pointThree.lossRate;
                        targetState.handThreeKicker=aSeat.pointThree.kicker;
                        targetState.handThreeWins=aSeat.pointThree.wins;
                        targetState.handThreeTies=aSeat.pointThree.ties;
                        targetState.handThreeLosses=aSeat.pointThree.losses;
                        targetState.handThreeScore=aSeat.pointThree.potShare;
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
                            targetState.handThreeCards[0]=aSeat.points[2].primaryTracks[0];
                            targetState.handThreeCards[1]=aSeat.points[2].primaryTracks[1];
                            targetState.handThreeCards[2]=aSeat.points[2].primaryTracks[2];
                            targetState.handThreeCards[3]=aSeat.points[2].primaryTracks[3];
                            targetState.handThreeCards[4]=aSeat.points[2].primaryTracks[4];
                        }
                        targetState.handThreeFirstCardRank=aSeat.pointThree.holeCards[0].rank;
                        targetState.handThreeFirstCardSuit=aSeat.pointThree.holeCards[0].suit;
                        targetState.handThreeSecondCardRank=aSeat.pointThree.holeCards[1].rank;
                        targetState.handThreeSecondCardSuit=aSeat.pointThree.holeCards[1].suit;
                    }

                    if (aSeat.pointFour.deals!=0) {
                        targetState.seat4Card1=aSeat.pointFour.lastHit;
                        targetState.seat4Card2=aSeat.pointFour.lastMiss;
                        targetState.bufferD.append(aSeat.secondLabelTwo);
                        targetState.handFourRank=aSeat.pointFour.rank;
                        targetState.handFourStrength=aSeat.pointFour.deals;
                        targetState.handFourWinShare=aSeat.pointFour.winRate;
                        targetState.handFourTieShare=aSeat.pointFour.tieRate;
                        targetState.handFourLossShare=aSeat.pointFour.lossRate;
                        targetState.handFourKicker=aSeat.pointFour.kicker;
                        targetState.handFourWins=aSeat.pointFour.wins;
                        targetState.handFourTies=aSeat.pointFour.ties;
                        targetState.handFourLosses=aSeat.pointFour.losses;
                        targetState.handFourScore=aSeat.pointFour.potShare;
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
                            targetState.handFourCards[0]=aSeat.points[3].primaryTracks[0];
                            targetState.handFourCards[1]=aSeat.points[3].primaryTracks[1];
                            targetState.handFourCards[2]=aSeat.points[3].primaryTracks[2];
                            targetState.handFourCards[3]=aSeat.points[3].primaryTracks[3];
                            targetState.handFourCards[4]=aSeat.points[3].primaryTracks[4];
                        }
                        targetState.handFourFirstCardRank=aSeat.pointFour.holeCards[0].rank;
                        targetState.handFourFirstCardSuit=aSeat.pointFour.holeCards[0].suit;
                        targetState.handFourSecondCardRank=aSeat.pointFour.holeCards[1].rank;
                        targetState.handFourSecondCardSuit=aSeat.pointFour.holeCards[1].suit;
                    }

                    if (aSeat.pointFive.deals!=0) {
                        targetState.seat5Card1=aSeat.pointFive.lastHit;
                        targetState.seat5Card2=aSeat.pointFive.lastMiss;
                        targetState.bufferE.append(aSeat.startLabelThree);
                        targetState.handFiveRank=aSeat.pointFive.rank;
                        targetState.handFiveStrength=aSeat.pointFive.deals;
                        targetState.handFiveWinShare=aSeat.pointFive.winRate;
                        targetState.handFiveTieShare=aSeat.pointFive.tieRate;
                        targetState.handFiveLossShare=aSeat.pointFive.lossRate;
                        targetState.handFiveKicker=aSeat.pointFive.kicker;
                        targetState.handFiveWins=aSeat.pointFive.wins;
                        targetState.handFiveTies=aSeat.pointFive.ties;
                        targetState.handFiveLosses=aSeat.pointFive.losses;
                        targetState.handFiveScore=aSeat.pointFive.potShare;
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
                            targetState.handFiveCards[0]=aSeat.points[4].primaryTracks[0];
                            targetState.handFiveCards[1]=aSeat.points[4].primaryTracks[1];
                            targetState.handFiveCards[2]=aSeat.points[4].primaryTracks[2];
                            targetState.handFiveCards[3]=aSeat.points[4].primaryTracks[3];
                            targetState.handFiveCards[4]=aSeat.points[4].primaryTracks[4];
                        }
                        targetState.handFiveFirstCardRank=aSeat.pointFive.holeCards[0].rank;
                        targetState.handFiveFirstCardSuit=aSeat.pointFive.holeCards[0].suit;
                        targetState.handFiveSecondCardRank=aSeat.pointFive.holeCards[1].rank;
                        targetState.handFiveSecondCardSuit=aSeat.pointFive.holeCards[1].suit;
                    }

                    if (aSeat.pointSix.deals!=0) {
                        targetState.seat6Card1=aSeat.pointSix.lastHit;
                        targetState.seat6Card2=aSeat.pointSix.lastMiss;
                        targetState.bufferF.append(aSeat.secondLabelThree);
                        targetState.handSixRank=aSeat.pointSix.rank;
                        targetState.handSixStrength=aSeat.pointSix.deals;
                        targetState.handSixWinShare=aSeat.pointSix.winRate;
                        targetState.handSixTieShare=aSeat.pointSix.tieRate;
                        targetState.handSixLossShare=aSeat.pointSix.lossRate;
                        targetState.handSixKicker=aSeat.pointSix.kicker;
                        targetState.handSixWins=aSeat.pointSix.wins;
                        targetState.handSixTies=aSeat.pointSix.ties;
                        targetState.handSixLosses=aSeat.pointSix.losses;
                        targetState.handSixScore=aSeat.pointSix.potShare;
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
                            targetState.handSixCards[0]=aSeat.points[5].primaryTracks[0];
                            targetState.handSixCards[1]=aSeat.points[5].primaryTracks[1];
                            targetState.handSixCards[2]=aSeat.points[5].primaryTracks[2];
                            targetState.handSixCards[3]=aSeat.points[5].primaryTracks[3];
                            targetState.handSixCards[4]=aSeat.points[5].primaryTracks[4];
                        }
                        targetState.handSixFirstCardRank=aSeat.pointSix.holeCards[0].rank;
                        targetState.handSixFirstCardSuit=aSeat.pointSix.holeCards[0].suit;
                        targetState.handSixSecondCardRank=aSeat.pointSix.holeCards[1].rank;
                        targetState.handSixSecondCardSuit=aSeat.pointSix.holeCards[1].suit;
                    }

                    if (aSeat.pointSeven.deals!=0) {
                        targetState.seat7Card1=aSeat.pointSeven.lastHit;
                        targetState.seat7Card2=aSeat.pointSeven.lastMiss;
                        targetState.bufferG.append(aSeat.startLabelFour);
                        targetState.handSevenRank=aSeat.pointSeven.rank;
                        targetState.handSevenStrength=aSeat.pointSeven.deals;
                        targetState.handSevenWinShare=aSeat.pointSeven.winRate;
                        targetState.handSevenTieShare=aSeat.pointSeven.tieRate;
                        targetState.handSevenLossShare=aSeat.pointSeven.lossRate;
                        targetState.handSevenKicker=aSeat.pointSeven.kicker;
                        targetState.handSevenWins=aSeat.pointSeven.wins;
                        targetState.handSevenTies=aSeat.pointSeven.ties;
                        targetState.handSevenLosses=aSeat.pointSeven.losses;
                        targetState.handSevenScore=aSeat.pointSeven.potShare;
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
                            targetState.handSevenCards[0]=aSeat.points[6].primaryTracks[0];
                            targetState.handSevenCards[1]=aSeat.points[6].primaryTracks[1];
                            targetState.handSevenCards[2]=aSeat.points[6].primaryTracks[2];
                            targetState.handSevenCards[3]=aSeat.points[6].primaryTracks[3];
                            targetState.handSevenCards[4]=aSeat.points[6].primaryTracks[4];
                        }
                        targetState.handSevenFirstCardRank=aSeat.pointSeven.holeCards[0].rank;
                        targetState.handSevenFirstCardSuit=aSeat.pointSeven.holeCards[0].suit;
                        targetState.handSevenSecondCardRank=aSeat.pointSeven.holeCards[1].rank;
                        targetState.handSevenSecondCardSuit=aSeat.pointSeven.holeCards[1].suit;
                    }

                    if (aSeat.pointEight.deals!=0) {
                        targetState.seat8Card1=aSeat.pointEight.lastHit;
                        targetState.seat8Card2=aSeat.pointEight.lastMiss;
                        targetState.bufferH.append(aSeat.secondLabelFour);
                        targetState.handEightRank=aSeat.pointEight.rank;
                        targetState.handEightStrength=aSeat.pointEight.deals;
                        targetState.handEightWinShare=aSeat.pointEight.winRate;
                        targetState.handEightTieShare=aSeat.pointEight.tieRate;
                        targetState.handEightLossShare=aSeat.pointEight.lossRate;
                        targetState.handEightKicker=aSeat.pointEight.kicker;
                        targetState.handEightWins=aSeat.pointEight.wins;
                        targetState.handEightTies=aSeat.pointEight.ties;
                        targetState.handEightLosses=aSeat.pointEight.losses;
                        targetState.handEightScore=aSeat.pointEight.potShare;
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
                            targetState.handEightCards[0]=aSeat.points[7].primaryTracks[0];
                            targetState.handEightCards[1]=aSeat.points[7].primaryTracks[1];
                            targetState.handEightCards[2]=aSeat.points[7].primaryTracks[2];
                            targetState.handEightCards[3]=aSeat.points[7].primaryTracks[3];
                            targetState.handEightCards[4]=aSeat.points[7].primaryTracks[4];
                        }
                        targetState.handEightFirstCardRank=aSeat.pointEight.holeCards[0].rank;
                        targetState.handEightFirstCardSuit=aSeat.pointEight.holeCards[0].suit;
                        targetState.handEightSecondCardRank=aSeat.pointEight.holeCards[1].rank;
                        targetState.handEightSecondCardSuit=aSeat.pointEight.holeCards[1].suit;
                    }

                    if (aSeat.pointNine.deals!=0) {
                        targetState.seat9Card1=aSeat.pointNine.lastHit;
                        targetState.seat9Card2=aSeat.pointNine.lastMiss;
                        targetState.bufferI.append(aSeat.secondLabelFive);
                        targetState.handNineRank=aSeat.pointNine.rank;
                        targetState.handNineStrength=aSeat.pointNine.deals;
                        targetState.handNineWinShare=aSeat.pointNine.winRate;
                        targetState.handNineTieShare=aSeat.pointNine.tieRate;
                        targetState.handNineLossShare=aSeat.pointNine.lossRate;
                        targetState.handNineKicker=aSeat.pointNine.kicker;
                        targetState.handNineWins=aSeat.pointNine.wins;
                        targetState.handNineTies=aSeat.pointNine.ties;
                        targetState.handNineLosses=aSeat.pointNine.losses;
                        targetState.handNineScore=aSeat.pointNine.potShare;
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
                            targetState.handNineCards[0]=aSeat.points[8].primaryTracks[0];
                            targetState.handNineCards[1]=aSeat.points[8].primaryTracks[1];
                            targetState.handNineCards[2]=aSeat.points[8].primaryTracks[2];
                            targetState.handNineCards[3]=aSeat.points[8].primaryTracks[3];
                            targetState.handNineCards[4]=aSeat.points[8].primaryTracks[4];
                        }
                        targetState.handNineFirstCardRank=aSeat.pointNine.holeCards[0].rank;
                        targetState.handNineFirstCardSuit=aSeat.pointNine.holeCards[0].suit;
                        targetState.handNineSecondCardRank=aSeat.pointNine.holeCards[1].rank;
                        targetState.handNineSecondCardSuit=aSeat.pointNine.holeCards[1].suit;
                    }
    }

    /**
     * Empties a board's nine labels and its parentBoard link and drops this controller's Ranker.
     * Worker teardown calls it on the worker's own board right after clearAll; the slots match
     * those filled by loadCardStrings and loadCardNames.
     */
    public void clearSeatTexts(PlayerState aSeatSelection) {
    aSeatSelection.parentBoard=null;

    aSeatSelection.startLabel=null;
    aSeatSelection.secondLabel=null;
    aSeatSelection.startLabelTwo=null;
        aSeatSelection.secondLabelTwo=null;
        aSeatSelection.startLabelThree=null;
        aSeatSelection.secondLabelThree=null;
        aSeatSelection.startLabelFour=null;
        aSeatSelection.secondLabelFour=null;
        aSeatSelection.secondLabelFive=null;
    this.recorder =null;


    }

    /**
     * Fills aSeat's nine label slots with detailed descriptions, one new PokerHandEvaluator per
     * hand index 0 to 8, keeping the first two in textOne and textTwo as well. startRound uses it
     * for altSeat when useAltSeat is true.
     */
    public void loadCardNames(PlayerState aSeat,int aDisplayOrder){


        comp=new PokerHandEvaluator(context,0,aSeat);
        textOne=comp.describeHandDetailed(0);
        aSeat.startLabel=textOne;

        comp=null;
        comp=new PokerHandEvaluator(context,1,aSeat);
        textTwo=comp.describeHandDetailed(1);
        aSeat.secondLabel=textTwo;

        comp=null;
        comp=new PokerHandEvaluator(context,2,aSeat);
        aSeat.startLabelTwo=comp.describeHandDetailed(2);
        comp=null;
        comp=new PokerHandEvaluator(context,3,aSeat);
        aSeat.secondLabelTwo=comp.describeHandDetailed(3);
        comp=null;
        comp=new PokerHandEvaluator(context,4,aSeat);
        aSeat.startLabelThree=comp.describeHandDetailed(4);
        comp=null;
        comp=new PokerHandEvaluator(context,5,aSeat);
        aSeat.secondLabelThree=comp.describeHandDetailed(5);
        comp=null;
        comp=new PokerHandEvaluator(context,6,aSeat);
        aSeat.startLabelFour=comp.describeHandDetailed(6);
        comp=null;
        comp=new PokerHandEvaluator(context,7,aSeat);
        aSeat.secondLabelFour=comp.describeHandDetailed(7);
        comp=null;
        comp=new PokerHandEvaluator(context,8,aSeat);
        aSeat.secondLabelFive=comp.describeHandDetailed(8);
        comp=null;


    }

    /**
     * Sets the main looper thread to priority 9 and loopThread to 6; both branches do the same, so
     * the caller's thread makes no difference. Worker startup state 99 calls it, placing each
     * worker loop one step above Java's normal priority of 5.
     */
    public void setNormalPriority(String aThreadID){
        try {
            if (Looper.getMainLooper().getThread()==Thread.currentThread())
            {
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
        boolean allReady = false;
        boolean firstGroupExists = controllerOne != null && controllerTwo != null && controllerThree != null && controllerFour != null;
        boolean secondGroupExists = controllerFive != null && controllerSix != null && controllerSeven != null && controllerEight != null && controllerNine != null;
        // Until all nine workers have registered, the result is false and no flag is touched.
        if (firstGroupExists && secondGroupExists) {
            boolean pairOne = controllerOne.ready && controllerTwo.ready;
            boolean pairTwo = controllerThree.ready && controllerFour.ready;
            boolean pairThree = controllerFive.ready && controllerSix.ready;
            boolean pairFour = controllerSeven.ready && controllerEight.ready;
            boolean lastReady = controllerNine.ready;
            // There is no partial clearing: a worker that reported early keeps its flag until the
            // last worker reports too.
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
     * Phase 8 check on the main board's nine seat boards: when every flagBoxed set by worker
     * teardown is true, all nine are cleared together for the next batch. It returns true in
     * either case.
     */
    public boolean clearSeatFlags() {
        boolean pairOne = mySeat.childOne.flagBoxed && mySeat.childTwo.flagBoxed;
        boolean pairTwo = mySeat.childThree.flagBoxed && mySeat.childFour.flagBoxed;
        boolean pairThree = mySeat.childFive.flagBoxed && mySeat.childSix.flagBoxed;
        boolean pairFour = mySeat.childSeven.flagBoxed && mySeat.childEight.flagBoxed;
        boolean lastFlag = mySeat.childNine.flagBoxed;
        if (pairOne && pairTwo && pairThree && pairFour && lastFlag) {
            mySeat.childOne.flagBoxed = false;
            mySeat.childTwo.flagBoxed = false;
            mySeat.childThree.flagBoxed = false;
            mySeat.childFour.flagBoxed = false;
            mySeat.childFive.flagBoxed = false;
            mySeat.childSix.flagBoxed = false;
            mySeat.childSeven.flagBoxed = false;
            mySeat.childEight.flagBoxed = false;
            mySeat.childNine.flagBoxed = false;
        }
        return true;
    }

    // One tick of the main table's loop.
    public void runSimulationStep() {
        // Any exception that no inner block catches, including an interrupt during a sleep, is
        // printed, and phase keeps its value for the next tick.
        try {
            // mySeat.settings is this controller on the main table, so the switch reads
            // this.phase; some cases write phase directly and others through mySeat.settings, both
            // reaching the same field.
            switch (mySeat.settings.phase) {
                case 1:
                    // Quick snapshot: one evaluation of the live board without the workers, queued
                    // at once. Only the main controller, whose seatIndex is 0, acts here.
                    if (mySeat.settings.phase == 1 && seatIndex == 0) {
                        try {
                            // startRound must come first: it builds the Ranker used just below and
                            // the labels that fillSnapshot appends.
                            startRound();
                            if (useAltSeat) {
                                this.recorder.evaluate(altSeat, altSeat.count);
                            } else {
                                this.recorder.evaluate(mySeat, mySeat.count);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed evaluation above is printed but the snapshot is still built;
                        // only a failure in this second block leaves phase at 1 so the whole step
                        // repeats.
                        try {
                            if (useAltSeat) {
                                mySeat.headGroup.addSnapshot(altSeat);
                            } else {
                                // A new BoardState each time, because fillSnapshot appends labels
                                // to its buffers.
                                BoardState snapshot = new BoardState();
                                snapshot.previousCells = mySeat.sortedByEquity();
                                // Hand types are applied to the main board before its values are
                                // copied into the snapshot.
                                evaluateHands();
                                fillSnapshot(snapshot, mySeat);
                                ((MainActivity) context).actionQueue.offer(snapshot);
                            }
                            // The board is cleared only after it has been copied, so the next
                            // quick snapshot starts from a cleared board.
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
                        // More than five queued snapshots starts batch mode; otherwise phase
                        // returns to 1 for another quick one. From an empty queue with nothing
                        // taken off meanwhile, sizes 1 to 5 send it back to phase 1 and size 6
                        // moves it to phase 3.
                        if (((MainActivity) context).actionQueue.size() > 5) {
                            mySeat.settings.phase = 3;
                            // pendingRefresh posts showPanelRunnable to run at once, one post per time
                            // the flag is set.
                            if (mySeat.parent.pendingRefresh) {
                                ((MainActivity) context).getUiHandler().postDelayed(((MainActivity) context).showPanelRunnable, 0L);
                                mySeat.parent.pendingRefresh = false;
                            }
                            break;
                        }
                        mySeat.settings.phase = 1;
                    }
                    break;
                case 3:
                    if (mySeat.settings.phase == 3) {
                        // Batch run. maxRuns * 9 / 10 is 2250 / 10 = 225 runs for the main board,
                        // against 250 for each worker.
                        if (threadRunCount < maxRuns * 9 / 10) {
                            try {
                                // Each main run holds one gate permit for its whole copy, rank and
                                // restore sequence, the same as a worker dispatch.
                                gate.acquire();
                                try {
                                if (newDeal) {
                                    // This break leaves the switch at once: the finally releases
                                    // the permit, no run is counted, newDeal stays true and the
                                    // next tick checks again.
                                    if (!allControllersReady()) {
                                        break;
                                    }
                                    // New Dealer for the batch, and saveCardStateFloat on the live
                                    // board, before setupSeats gives the workers Dealers tied to
                                    // that board.
                                    animator = new Dealer(mySeat, 1.0F, 1.0F);
                                    animator.saveCardStateFloat(mySeat, 1.0F);
                                    dealStage = 1;
                                    newDeal = false;
                                    // setupSeats writes state 1 to every worker, so the workers
                                    // begin dispatching while this run continues.
                                    setupSeats();
                                    // A separate Intent from the progress one: it sends EXTRA_MSG
                                    // "Animation" on the TexasHoldem.CHANGETEXT action once at
                                    // each batch start.
                                    Intent animationIntent = new Intent();
                                    animationIntent.setAction("TexasHoldem.CHANGETEXT");
                                    animationIntent.putExtra("EXTRA_END", true);
                                    animationIntent.putExtra("EXTRA_MSG", "Animation");
                                    context.sendBroadcast(animationIntent);
                                    // The first deal of a batch uses a clone of the main board.
                                    // Later deals copy it through the PlayerState constructor and deal
                                    // into the copy.
                                    mainCopy = (PlayerState) mySeat.clone();
                                } else {
                                    mainCopy = null;
                                    mainCopy = new PlayerState(mySeat, seatIndex, 1);
                                    animator.refreshHands(mainCopy, 1.0F);
                                }
                                // The last main run of a batch, at count 224 and so the 225th,
                                // builds localized labels onto the main board instead of
                                // rendering, so fillFinalSnapshot has labels to append.
                                if (seatIndex == 0 && threadRunCount == maxRuns * 9 / 10 - 1) {
                                    loadCardText(mainCopy, mySeat);
                                } else {
                                    renderBoard(1, mainCopy, seatIndex);
                                }
                                this.recorder = new Ranker(mainCopy, seatIndex, mySeat.count);
                                // Same clamp of lastCount to 2..9 as in dispatchAction.
                                if (mySeat.lastCount < 2) {
                                    mySeat.lastCount = 2;
                                }
                                if (mySeat.lastCount > 9) {
                                    mySeat.lastCount = 9;
                                }
                                // The copy is ranked with the live board passed alongside, then
                                // the live board's card state is restored, all before the permit
                                // is released.
                                this.recorder.evaluateShared(mainCopy, mySeat.count, mySeat);
                                animator.restoreCardState(mySeat);
                                this.recorder = null;
                                processedCount++;
                                } finally {
                                    gate.release();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Counted even if the run threw; the progress broadcast reuses the
                            // shared intent, which keeps any EXTRA_STATE put by phases 4 and 6.
                            Ranker.totalRuns++;
                            threadRunCount++;
                            intent.setAction("TexasHoldem.CHANGETEXT");
                            intent.putExtra("EXTRA_END", true);
                            intent.putExtra("EXTRA_MSG",
                                    "result:" + processedCount + "Queue Size:" + ((MainActivity) context).actionQueue.size()
                                    + " Current Thread Run:" + threadRunCount);
                            context.sendBroadcast(intent);
                        }
                        // Reached in the same tick as the 225th run and on each later tick of this
                        // phase, after which no more runs are made.
                        if (threadRunCount >= maxRuns * 9 / 10) {
                            try {
                                mySeat.runComplete = true;
                                // Only a main board in state 0 goes on to averaging; any other
                                // state clears active and queues nothing.
                                if (mySeat.state == 0) {
                                    // If any worker has not reached its 250 runs, phase 7 waits
                                    // for them; otherwise the batch ends within this tick.
                                    if (allSeatsFinished()) {
                                        // averageResults must run before fillFinalSnapshot, which
                                        // reads the averages, and before clearAll and resetSeats
                                        // empty the boards.
                                        averageResults();
                                        mySeat.runComplete = true;
                                        BoardState snapshot = new BoardState();
                                        // previousCells comes from sortedByRating after
                                        // averageResults has just set each dealt hand's rating.
                                        snapshot.previousCells = mySeat.sortedByRating();
                                        // Hand types are applied only in mode 5, the same mode in
                                        // which fillFinalSnapshot copies each hand's five cards.
                                        if (mySeat.mode == 5) {
                                            evaluateHands();
                                        }
                                        fillFinalSnapshot(snapshot, mySeat);
                                        ((MainActivity) context).actionQueue.offer(snapshot);
                                        // Clear the board, reset the count, arm newDeal for the
                                        // next batch, ask the workers to tear down, and go to
                                        // phase 8.
                                        mySeat.clearAll();
                                        threadRunCount = 0;
                                        newDeal = true;
                                        resetSeats(mySeat);
                                        mySeat.settings.phase = 8;
                                    } else {
                                        intent.setAction("TexasHoldem.CHANGETEXT");
                                        intent.putExtra("EXTRA_END", true);
                                        intent.putExtra("EXTRA_MSG",
                                                "result:" + processedCount + "Current Queue size:" + ((MainActivity) context).actionQueue.size()
                                                + " Current Thread Run:" + threadRunCount);
                                        context.sendBroadcast(intent);
                                        // Phase 7 sleeps 100 ms per tick until allSeatsFinished,
                                        // then returns to phase 3, where the full run count leads
                                        // straight to this batch end.
                                        phase = 7;
                                    }
                                } else {
                                    mySeat.settings.active = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Delay requests are served after each batch tick and in phase 7; the flag
                        // is cleared after updateDelays so one request changes the delays once.
                        if (mySeat.parent.delayRequested) {
                            updateDelays();
                            mySeat.parent.delayRequested = false;
                        }
                    }
                    break;
                case 4:
                    if (mySeat.settings.phase == 4) {
                        // Phase 4 follows teardown: with 15 or more snapshots queued it goes to
                        // phase 6 to wait; otherwise the workers' counts are reset and phase 5
                        // chooses between refilling and another batch.
                        if (((MainActivity) context).actionQueue.size() >= 15) {
                            try {
                                phase = 6;
                                intent.setAction("TexasHoldem.CHANGETEXT");
                                intent.putExtra("EXTRA_STATE", 1);
                                intent.putExtra("EXTRA_END", true);
                                intent.putExtra("EXTRA_MSG",
                                        "result:" + processedCount + "Queue Size:" + ((MainActivity) context).actionQueue.size()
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
                        // Eight or fewer queued: back to quick single snapshots in phase 1. More
                        // than eight: a new batch, with newDeal set so phase 3 first waits for all
                        // workers. Size 8 refills; size 9 starts a batch.
                        if (((MainActivity) context).actionQueue.size() <= 8) {
                            refillRequested = true;
                            mySeat.settings.phase = 1;
                            threadRunCount = 0;
                            break;
                        }
                        // threadRunCount is zeroed on both paths so the next phase-1 or phase-3
                        // pass counts from 0.
                        threadRunCount = 0;
                        newDeal = true;
                        mySeat.settings.phase = 3;
                    }
                    break;
                case 6:
                    // Holds while 15 or more snapshots are queued, broadcasting every 500 ms; once
                    // the queue drops below 15 it returns to phase 4.
                    if (((MainActivity) context).actionQueue.size() >= 15) {
                        intent.setAction("TexasHoldem.CHANGETEXT");
                        intent.putExtra("EXTRA_STATE", 1);
                        intent.putExtra("EXTRA_MSG",
                                "result:" + processedCount + "Queue Size:" + ((MainActivity) context).actionQueue.size() + " Current Thread Run:"
                                + threadRunCount);
                        context.sendBroadcast(intent);
                        Thread.sleep(500L);
                        break;
                    }
                    phase = 4;
                    break;
                case 7:
                    // Delay requests are served while waiting too, so workers still running pick
                    // up new delays before the batch ends.
                    if (mySeat.parent.delayRequested) {
                        updateDelays();
                        mySeat.parent.delayRequested = false;
                    }
                    if (allSeatsFinished()) {
                        phase = 3;
                        break;
                    }
                    Thread.sleep(100L);
                    break;
                case 8:
                    // Phase 8 moves on to phase 4 as soon as clearSeatFlags returns true, pausing
                    // 5 ms per tick.
                    if (clearSeatFlags()) {
                        phase = 4;
                        waitingForSeats = false;
                    }
                    Thread.sleep(5L);
                    break;
                case 99:
                    // Goes straight to phase 1 and raises the loop thread's priority, passing the
                    // loop thread's id as text.
                    mySeat.settings.phase = 1;
                    raisePriority("" + loopThread.getId());
                    break;
                case 999:
                    if (mySeat.settings.phase == 999) {
                        // Sleeps 5,000,000 ms, about 83 minutes, in a single tick while 12 or more
                        // snapshots are queued; an interrupt ends the sleep through the outer
                        // catch. Below 12 it moves to phase 2.
                        if (((MainActivity) context).actionQueue.size() >= 12) {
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
        // Reads the head of actionQueue twice, so a snapshot must be queued. Worked example:
        // cellCount 5 gives 5 * 100 * 2 = 1000 and pickCount 3 gives 300, so delayMillis is 1300,
        // or 21300 on the first call.
        int count = ((BoardState) ((MainActivity) mySeat.parent.context).actionQueue.peek()).cellCount;
        int countDelay = count * 100 * 2;
        int mode = ((BoardState) ((MainActivity) mySeat.parent.context).actionQueue.peek()).pickCount;
        int modeDelay = mode * 100;
        // initialDelay adds 20000 ms once and is then cleared, so only the first update after it
        // is set gets the long delay.
        if (mySeat.parent.initialDelay) {
            mySeat.parent.delayMillis = modeDelay + countDelay + 20000;
            mySeat.parent.initialDelay = false;
        } else {
            mySeat.parent.delayMillis = modeDelay + countDelay;
        }
        // Every worker gets the same delay, 150 ms more than the main board's: 1300 becomes 1450.
        mySeat.parent.childOne.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childTwo.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childThree.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childFour.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childFive.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childSix.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childSeven.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childEight.delayMillis = mySeat.parent.delayMillis + 150;
        mySeat.parent.childNine.delayMillis = mySeat.parent.delayMillis + 150;
        // enabled makes each worker, after its next dispatch, enter retryMark and sleep
        // delayMillis plus 50 ms before resuming.
        mySeat.parent.childOne.enabled = true;
        mySeat.parent.childTwo.enabled = true;
        mySeat.parent.childThree.enabled = true;
        mySeat.parent.childFour.enabled = true;
        mySeat.parent.childFive.enabled = true;
        mySeat.parent.childSix.enabled = true;
        mySeat.parent.childSeven.enabled = true;
        mySeat.parent.childEight.enabled = true;
        mySeat.parent.childNine.enabled = true;
    }

    /**
     * Applies the hand type for each of the nine hands of the main board, one new HandEvaluator
     * per index 0 to 8. An exception stops the remaining indices and is printed. Phase 1 calls it
     * before every quick snapshot; the batch end calls it only in mode 5.
     */
    public void evaluateHands() {
        try {
            eva = new HandEvaluator(context, 0, mySeat);
            eva.applyHandType(0);
            eva = null;
            eva = new HandEvaluator(context, 1, mySeat);
            eva.applyHandType(1);
            eva = null;
            eva = new HandEvaluator(context, 2, mySeat);
            eva.applyHandType(2);
            eva = null;
            eva = new HandEvaluator(context, 3, mySeat);
            eva.applyHandType(3);
            eva = null;
            eva = new HandEvaluator(context, 4, mySeat);
            eva.applyHandType(4);
            eva = null;
            eva = new HandEvaluator(context, 5, mySeat);
            eva.applyHandType(5);
            eva = null;
            eva = new HandEvaluator(context, 6, mySeat);
            eva.applyHandType(6);
            eva = null;
            eva = new HandEvaluator(context, 7, mySeat);
            eva.applyHandType(7);
            eva = null;
            eva = new HandEvaluator(context, 8, mySeat);
            eva.applyHandType(8);
            eva = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Gives every worker seat a fresh board, a dealer tied to the main board, and restarts its loop.
    public void setupSeats() {
        // Each worker gets a new PlayerState built from its old one and its seat number. The main
        // board's seat links are then pointed at these new boards, so averageResults and the flag
        // checks read the boards the workers now deal on.
        try {
            controllerOne.mySeat = new PlayerState(controllerOne.mySeat, 1);
            controllerTwo.mySeat = new PlayerState(controllerTwo.mySeat, 2);
            controllerThree.mySeat = new PlayerState(controllerThree.mySeat, 3);
            controllerFour.mySeat = new PlayerState(controllerFour.mySeat, 4);
            controllerFive.mySeat = new PlayerState(controllerFive.mySeat, 5);
            controllerSix.mySeat = new PlayerState(controllerSix.mySeat, 6);
            controllerSeven.mySeat = new PlayerState(controllerSeven.mySeat, 7);
            controllerEight.mySeat = new PlayerState(controllerEight.mySeat, 8);
            controllerNine.mySeat = new PlayerState(controllerNine.mySeat, 9);
            mySeat.childOne = controllerOne.mySeat;
            mySeat.childTwo = controllerTwo.mySeat;
            mySeat.childThree = controllerThree.mySeat;
            mySeat.childFour = controllerFour.mySeat;
            mySeat.childFive = controllerFive.mySeat;
            mySeat.childSix = controllerSix.mySeat;
            mySeat.childSeven = controllerSeven.mySeat;
            mySeat.childEight = controllerEight.mySeat;
            mySeat.childNine = controllerNine.mySeat;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Dealers are built after the child links are updated, from mySeat.childOne to childNine,
        // so each one gets its worker's new board along with the main board.
        try {
            mySeat.childOne.settings.animator = new Dealer(mySeat.childOne, 1.0F, 1, 1, mySeat);
            mySeat.childTwo.settings.animator = new Dealer(mySeat.childTwo, 1.0F, 2, 1, mySeat);
            mySeat.childThree.settings.animator = new Dealer(mySeat.childThree, 1.0F, 3, 1, mySeat);
            mySeat.childFour.settings.animator = new Dealer(mySeat.childFour, 1.0F, 4, 1, mySeat);
            mySeat.childFive.settings.animator = new Dealer(mySeat.childFive, 1.0F, 5, 1, mySeat);
            mySeat.childSix.settings.animator = new Dealer(mySeat.childSix, 1.0F, 6, 1, mySeat);
            mySeat.childSeven.settings.animator = new Dealer(mySeat.childSeven, 1.0F, 7, 1, mySeat);
            mySeat.childEight.settings.animator = new Dealer(mySeat.childEight, 1.0F, 8, 1, mySeat);
            mySeat.childNine.settings.animator = new Dealer(mySeat.childNine, 1.0F, 9, 1, mySeat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Run counts are zeroed before state 1 so each worker starts the batch at run 0 of 250.
        mySeat.childOne.settings.threadRunCount = 0;
        mySeat.childTwo.settings.threadRunCount = 0;
        mySeat.childThree.settings.threadRunCount = 0;
        mySeat.childFour.settings.threadRunCount = 0;
        mySeat.childFive.settings.threadRunCount = 0;
        mySeat.childSix.settings.threadRunCount = 0;
        mySeat.childSeven.settings.threadRunCount = 0;
        mySeat.childEight.settings.threadRunCount = 0;
        mySeat.childNine.settings.threadRunCount = 0;
        // State 1 is written last: a worker begins dispatching only after its new board, Dealer
        // and count are in place.
        mySeat.childOne.settings.state = 1;
        mySeat.childTwo.settings.state = 1;
        mySeat.childThree.settings.state = 1;
        mySeat.childFour.settings.state = 1;
        mySeat.childFive.settings.state = 1;
        mySeat.childSix.settings.state = 1;
        mySeat.childSeven.settings.state = 1;
        mySeat.childEight.settings.state = 1;
        mySeat.childNine.settings.state = 1;
    }

    /**
     * Zeroes the nine workers' run counts; phase 4 calls it before phase 5, and setupSeats does
     * the same at each batch start.
     */
    public void resetRunCounts() {
        mySeat.childOne.settings.threadRunCount = 0;
        mySeat.childTwo.settings.threadRunCount = 0;
        mySeat.childThree.settings.threadRunCount = 0;
        mySeat.childFour.settings.threadRunCount = 0;
        mySeat.childFive.settings.threadRunCount = 0;
        mySeat.childSix.settings.threadRunCount = 0;
        mySeat.childSeven.settings.threadRunCount = 0;
        mySeat.childEight.settings.threadRunCount = 0;
        mySeat.childNine.settings.threadRunCount = 0;
    }

    /**
     * Prepares a quick phase-1 snapshot: a new Dealer on the main board, labels for the nine
     * hands, and a Ranker on the board to be evaluated. It leaves that Ranker in recorder for the
     * caller's evaluate call.
     */
    public void startRound(){
        animator=new Dealer(mySeat,1.0f,1,levelOne);

        // With useAltSeat the live board is added to tailGroup before snapshot 0 of that group is
        // read below as altSeat.
        if (useAltSeat) {
            mySeat.tailGroup.addSnapshot(mySeat);
        }

        if (useAltSeat) {
            altSeat=mySeat.tailGroup.getSnapshot(0);
            altSeat.isCopy=true;
        }
        animator.handsReady=true;

        // With useAltSeat the detailed labels go onto altSeat; otherwise localized labels go onto
        // the main board.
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



        // The clamp applies to the main board even when altSeat is used: 1 becomes 2, 10 becomes
        // 9.
        if (mySeat.lastCount<2) {
            mySeat.lastCount=2;
        }
        if (mySeat.lastCount>9) {
            mySeat.lastCount=9;
        }
    }


    /**
     * Fills the main board's nine label slots with localized descriptions, one new
     * PokerHandEvaluator per index 0 to 8, keeping the first two in textOne and textTwo. Index 0
     * goes to startLabel, 1 to secondLabel, 2 to startLabelTwo, 3 to secondLabelTwo, and so on,
     * with index 8 in secondLabelFive.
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
        mySeat.startLabelTwo=comp.describeHandLocalized(2);
        comp=null;
        comp=new PokerHandEvaluator(context,3,mySeat);
        mySeat.secondLabelTwo=comp.describeHandLocalized(3);
        comp=null;
        comp=new PokerHandEvaluator(context,4,mySeat);
        mySeat.startLabelThree=comp.describeHandLocalized(4);
        comp=null;
        comp=new PokerHandEvaluator(context,5,mySeat);
        mySeat.secondLabelThree=comp.describeHandLocalized(5);
        comp=null;
        comp=new PokerHandEvaluator(context,6,mySeat);
        mySeat.startLabelFour=comp.describeHandLocalized(6);
        comp=null;
        comp=new PokerHandEvaluator(context,7,mySeat);
        mySeat.secondLabelFour=comp.describeHandLocalized(7);
        comp=null;
        comp=new PokerHandEvaluator(context,8,mySeat);
        mySeat.secondLabelFive=comp.describeHandLocalized(8);
        comp=null;

    }

    /**
     * True only when all nine seat boards linked from the main board have runComplete, which each
     * worker's dispatchAction sets after its 250th run. setupSeats relinks these to the new
     * boards, so the test reads the current batch's boards.
     */
    public boolean allSeatsFinished() {
        boolean pairOne = mySeat.childOne.runComplete && mySeat.childTwo.runComplete;
        boolean pairTwo = mySeat.childThree.runComplete && mySeat.childFour.runComplete;
        boolean pairThree = mySeat.childFive.runComplete && mySeat.childSix.runComplete;
        boolean pairFour = mySeat.childSeven.runComplete && mySeat.childEight.runComplete;
        boolean lastComplete = mySeat.childNine.runComplete;
        return pairOne && pairTwo && pairThree && pairFour && lastComplete;
    }

    // Averages this table's results with those of its nine worker seats.
    public void averageResults() {
        // A hand is averaged only if the main board dealt it. Each mean divides by 10.0F, the main
        // board plus nine workers: main wins 100 and each worker 110 give (100 + 990) / 10 =
        // 109.0.
        if (mySeat.pointOne.deals != 0) {
            mySeat.pointOne.averageWins = (mySeat.pointOne.wins + mySeat.childOne.pointOne.wins + mySeat.childTwo.pointOne.wins + mySeat.childThree.pointOne.wins + mySeat.childFour.pointOne.wins + mySeat.childFive.pointOne.wins + mySeat.childSix.pointOne.wins + mySeat.childSeven.pointOne.wins + mySeat.childEight.pointOne.wins
                    + mySeat.childNine.pointOne.wins) / 10.0F;
            mySeat.pointOne.averageScore = (mySeat.pointOne.potShare + mySeat.childOne.pointOne.potShare + mySeat.childTwo.pointOne.potShare + mySeat.childThree.pointOne.potShare + mySeat.childFour.pointOne.potShare + mySeat.childFive.pointOne.potShare + mySeat.childSix.pointOne.potShare + mySeat.childSeven.pointOne.potShare + mySeat.childEight.pointOne.potShare
                    + mySeat.childNine.pointOne.potShare) / 10.0F;
            mySeat.pointOne.averageEquity = (mySeat.pointOne.equity + mySeat.childOne.pointOne.equity + mySeat.childTwo.pointOne.equity + mySeat.childThree.pointOne.equity + mySeat.childFour.pointOne.equity + mySeat.childFive.pointOne.equity + mySeat.childSix.pointOne.equity + mySeat.childSeven.pointOne.equity + mySeat.childEight.pointOne.equity
                    + mySeat.childNine.pointOne.equity) / 10.0F;
            mySeat.pointOne.averageTies = (mySeat.pointOne.ties + mySeat.childOne.pointOne.ties + mySeat.childTwo.pointOne.ties + mySeat.childThree.pointOne.ties + mySeat.childFour.pointOne.ties + mySeat.childFive.pointOne.ties + mySeat.childSix.pointOne.ties + mySeat.childSeven.pointOne.ties + mySeat.childEight.pointOne.ties
                    + mySeat.childNine.pointOne.ties) / 10.0F;
            mySeat.pointOne.averageLosses = (mySeat.pointOne.losses + mySeat.childOne.pointOne.losses + mySeat.childTwo.pointOne.losses + mySeat.childThree.pointOne.losses + mySeat.childFour.pointOne.losses + mySeat.childFive.pointOne.losses + mySeat.childSix.pointOne.losses + mySeat.childSeven.pointOne.losses + mySeat.childEight.pointOne.losses
                    + mySeat.childNine.pointOne.losses) / 10.0F;
            // rating takes the averaged equity; the batch end orders the final snapshot with
            // sortedByRating right after this method returns.
            mySeat.pointOne.rating = mySeat.pointOne.averageEquity;
        }
        // Same five means and rating for hand 2; the workers' pointTwo values are summed without
        // testing their own deals.
        if (mySeat.pointTwo.deals != 0) {
            mySeat.pointTwo.averageWins = (mySeat.pointTwo.wins + mySeat.childOne.pointTwo.wins + mySeat.childTwo.pointTwo.wins + mySeat.childThree.pointTwo.wins + mySeat.childFour.pointTwo.wins + mySeat.childFive.pointTwo.wins + mySeat.childSix.pointTwo.wins + mySeat.childSeven.pointTwo.wins + mySeat.childEight.pointTwo.wins
                    + mySeat.childNine.pointTwo.wins) / 10.0F;
            mySeat.pointTwo.averageScore = (mySeat.pointTwo.potShare + mySeat.childOne.pointTwo.potShare + mySeat.childTwo.pointTwo.potShare + mySeat.childThree.pointTwo.potShare + mySeat.childFour.pointTwo.potShare + mySeat.childFive.pointTwo.potShare + mySeat.childSix.pointTwo.potShare + mySeat.childSeven.pointTwo.potShare + mySeat.childEight.pointTwo.potShare
                    + mySeat.childNine.pointTwo.potShare) / 10.0F;
            mySeat.pointTwo.averageEquity = (mySeat.pointTwo.equity + mySeat.childOne.pointTwo.equity + mySeat.childTwo.pointTwo.equity + mySeat.childThree.pointTwo.equity + mySeat.childFour.pointTwo.equity + mySeat.childFive.pointTwo.equity + mySeat.childSix.pointTwo.equity + mySeat.childSeven.pointTwo.equity + mySeat.childEight.pointTwo.equity
                    + mySeat.childNine.pointTwo.equity) / 10.0F;
            mySeat.pointTwo.averageTies = (mySeat.pointTwo.ties + mySeat.childOne.pointTwo.ties + mySeat.childTwo.pointTwo.ties + mySeat.childThree.pointTwo.ties + mySeat.childFour.pointTwo.ties + mySeat.childFive.pointTwo.ties + mySeat.childSix.pointTwo.ties + mySeat.childSeven.pointTwo.ties + mySeat.childEight.pointTwo.ties
                    + mySeat.childNine.pointTwo.ties) / 10.0F;
            mySeat.pointTwo.averageLosses = (mySeat.pointTwo.losses + mySeat.childOne.pointTwo.losses + mySeat.childTwo.pointTwo.losses + mySeat.childThree.pointTwo.losses + mySeat.childFour.pointTwo.losses + mySeat.childFive.pointTwo.losses + mySeat.childSix.pointTwo.losses + mySeat.childSeven.pointTwo.losses + mySeat.childEight.pointTwo.losses
                    + mySeat.childNine.pointTwo.losses) / 10.0F;
            mySeat.pointTwo.rating = mySeat.pointTwo.averageEquity;
        }
        if (mySeat.pointThree.deals != 0) {
            mySeat.pointThree.averageWins = (mySeat.pointThree.wins + mySeat.childOne.pointThree.wins + mySeat.childTwo.pointThree.wins + mySeat.childThree.pointThree.wins + mySeat.childFour.pointThree.wins + mySeat.childFive.pointThree.wins + mySeat.childSix.pointThree.wins + mySeat.childSeven.pointThree.wins + mySeat.childEight.pointThree.wins
                    + mySeat.childNine.pointThree.wins) / 10.0F;
            mySeat.pointThree.averageScore = (mySeat.pointThree.potShare + mySeat.childOne.pointThree.potShare + mySeat.childTwo.pointThree.potShare + mySeat.childThree.pointThree.potShare + mySeat.childFour.pointThree.potShare + mySeat.childFive.pointThree.potShare + mySeat.childSix.pointThree.potShare + mySeat.childSeven.pointThree.potShare + mySeat.childEight.pointThree.potShare
                    + mySeat.childNine.pointThree.potShare) / 10.0F;
            mySeat.pointThree.averageEquity = (mySeat.pointThree.equity + mySeat.childOne.pointThree.equity + mySeat.childTwo.pointThree.equity + mySeat.childThree.pointThree.equity + mySeat.childFour.pointThree.equity + mySeat.childFive.pointThree.equity + mySeat.childSix.pointThree.equity + mySeat.childSeven.pointThree.equity + mySeat.childEight.pointThree.equity
                    + mySeat.childNine.pointThree.equity) / 10.0F;
            mySeat.pointThree.averageTies = (mySeat.pointThree.ties + mySeat.childOne.pointThree.ties + mySeat.childTwo.pointThree.ties + mySeat.childThree.pointThree.ties + mySeat.childFour.pointThree.ties + mySeat.childFive.pointThree.ties + mySeat.childSix.pointThree.ties + mySeat.childSeven.pointThree.ties + mySeat.childEight.pointThree.ties
                    + mySeat.childNine.pointThree.ties) / 10.0F;
            mySeat.pointThree.averageLosses = (mySeat.pointThree.losses + mySeat.childOne.pointThree.losses + mySeat.childTwo.pointThree.losses + mySeat.childThree.pointThree.losses + mySeat.childFour.pointThree.losses + mySeat.childFive.pointThree.losses + mySeat.childSix.pointThree.losses + mySeat.childSeven.pointThree.losses + mySeat.childEight.pointThree.losses
                    + mySeat.childNine.pointThree.losses) / 10.0F;
            mySeat.pointThree.rating = mySeat.pointThree.averageEquity;
        }
        if (mySeat.pointFour.deals != 0) {
            mySeat.pointFour.averageWins = (mySeat.pointFour.wins + mySeat.childOne.pointFour.wins + mySeat.childTwo.pointFour.wins + mySeat.childThree.pointFour.wins + mySeat.childFour.pointFour.wins + mySeat.childFive.pointFour.wins + mySeat.childSix.pointFour.wins + mySeat.childSeven.pointFour.wins + mySeat.childEight.pointFour.wins
                    + mySeat.childNine.pointFour.wins) / 10.0F;
            mySeat.pointFour.averageScore = (mySeat.pointFour.potShare + mySeat.childOne.pointFour.potShare + mySeat.childTwo.pointFour.potShare + mySeat.childThree.pointFour.potShare + mySeat.childFour.pointFour.potShare + mySeat.childFive.pointFour.potShare + mySeat.childSix.pointFour.potShare + mySeat.childSeven.pointFour.potShare + mySeat.childEight.pointFour.potShare
                    + mySeat.childNine.pointFour.potShare) / 10.0F;
            mySeat.pointFour.averageEquity = (mySeat.pointFour.equity + mySeat.childOne.pointFour.equity + mySeat.childTwo.pointFour.equity + mySeat.childThree.pointFour.equity + mySeat.childFour.pointFour.equity + mySeat.childFive.pointFour.equity + mySeat.childSix.pointFour.equity + mySeat.childSeven.pointFour.equity + mySeat.childEight.pointFour.equity
                    + mySeat.childNine.pointFour.equity) / 10.0F;
            mySeat.pointFour.averageTies = (mySeat.pointFour.ties + mySeat.childOne.pointFour.ties + mySeat.childTwo.pointFour.ties + mySeat.childThree.pointFour.ties + mySeat.childFour.pointFour.ties + mySeat.childFive.pointFour.ties + mySeat.childSix.pointFour.ties + mySeat.childSeven.pointFour.ties + mySeat.childEight.pointFour.ties
                    + mySeat.childNine.pointFour.ties) / 10.0F;
            mySeat.pointFour.averageLosses = (mySeat.pointFour.losses + mySeat.childOne.pointFour.losses + mySeat.childTwo.pointFour.losses + mySeat.childThree.pointFour.losses + mySeat.childFour.pointFour.losses + mySeat.childFive.pointFour.losses + mySeat.childSix.pointFour.losses + mySeat.childSeven.pointFour.losses + mySeat.childEight.pointFour.losses
                    + mySeat.childNine.pointFour.losses) / 10.0F;
            mySeat.pointFour.rating = mySeat.pointFour.averageEquity;
        }
        if (mySeat.pointFive.deals != 0) {
            mySeat.pointFive.averageWins = (mySeat.pointFive.wins + mySeat.childOne.pointFive.wins + mySeat.childTwo.pointFive.wins + mySeat.childThree.pointFive.wins + mySeat.childFour.pointFive.wins + mySeat.childFive.pointFive.wins + mySeat.childSix.pointFive.wins + mySeat.childSeven.pointFive.wins + mySeat.childEight.pointFive.wins
                    + mySeat.childNine.pointFive.wins) / 10.0F;
            mySeat.pointFive.averageScore = (mySeat.pointFive.potShare + mySeat.childOne.pointFive.potShare + mySeat.childTwo.pointFive.potShare + mySeat.childThree.pointFive.potShare + mySeat.childFour.pointFive.potShare + mySeat.childFive.pointFive.potShare + mySeat.childSix.pointFive.potShare + mySeat.childSeven.pointFive.potShare + mySeat.childEight.pointFive.potShare
                    + mySeat.childNine.pointFive.potShare) / 10.0F;
            mySeat.pointFive.averageEquity = (mySeat.pointFive.equity + mySeat.childOne.pointFive.equity + mySeat.childTwo.pointFive.equity + mySeat.childThree.pointFive.equity + mySeat.childFour.pointFive.equity + mySeat.childFive.pointFive.equity + mySeat.childSix.pointFive.equity + mySeat.childSeven.pointFive.equity + mySeat.childEight.pointFive.equity
                    + mySeat.childNine.pointFive.equity) / 10.0F;
            mySeat.pointFive.averageTies = (mySeat.pointFive.ties + mySeat.childOne.pointFive.ties + mySeat.childTwo.pointFive.ties + mySeat.childThree.pointFive.ties + mySeat.childFour.pointFive.ties + mySeat.childFive.pointFive.ties + mySeat.childSix.pointFive.ties + mySeat.childSeven.pointFive.ties + mySeat.childEight.pointFive.ties
                    + mySeat.childNine.pointFive.ties) / 10.0F;
            mySeat.pointFive.averageLosses = (mySeat.pointFive.losses + mySeat.childOne.pointFive.losses + mySeat.childTwo.pointFive.losses + mySeat.childThree.pointFive.losses + mySeat.childFour.pointFive.losses + mySeat.childFive.pointFive.losses + mySeat.childSix.pointFive.losses + mySeat.childSeven.pointFive.losses + mySeat.childEight.pointFive.losses
                    + mySeat.childNine.pointFive.losses) / 10.0F;
            mySeat.pointFive.rating = mySeat.pointFive.averageEquity;
        }
        if (mySeat.pointSix.deals != 0) {
            mySeat.pointSix.averageWins = (mySeat.pointSix.wins + mySeat.childOne.pointSix.wins + mySeat.childTwo.pointSix.wins + mySeat.childThree.pointSix.wins + mySeat.childFour.pointSix.wins + mySeat.childFive.pointSix.wins + mySeat.childSix.pointSix.wins + mySeat.childSeven.pointSix.wins + mySeat.childEight.pointSix.wins
                    + mySeat.childNine.pointSix.wins) / 10.0F;
            mySeat.pointSix.averageScore = (mySeat.pointSix.potShare + mySeat.childOne.pointSix.potShare + mySeat.childTwo.pointSix.potShare + mySeat.childThree.pointSix.potShare + mySeat.childFour.pointSix.potShare + mySeat.childFive.pointSix.potShare + mySeat.childSix.pointSix.potShare + mySeat.childSeven.pointSix.potShare + mySeat.childEight.pointSix.potShare
                    + mySeat.childNine.pointSix.potShare) / 10.0F;
            mySeat.pointSix.averageEquity = (mySeat.pointSix.equity + mySeat.childOne.pointSix.equity + mySeat.childTwo.pointSix.equity + mySeat.childThree.pointSix.equity + mySeat.childFour.pointSix.equity + mySeat.childFive.pointSix.equity + mySeat.childSix.pointSix.equity + mySeat.childSeven.pointSix.equity + mySeat.childEight.pointSix.equity
                    + mySeat.childNine.pointSix.equity) / 10.0F;
            mySeat.pointSix.averageTies = (mySeat.pointSix.ties + mySeat.childOne.pointSix.ties + mySeat.childTwo.pointSix.ties + mySeat.childThree.pointSix.ties + mySeat.childFour.pointSix.ties + mySeat.childFive.pointSix.ties + mySeat.childSix.pointSix.ties + mySeat.childSeven.pointSix.ties + mySeat.childEight.pointSix.ties
                    + mySeat.childNine.pointSix.ties) / 10.0F;
            mySeat.pointSix.averageLosses = (mySeat.pointSix.losses + mySeat.childOne.pointSix.losses + mySeat.childTwo.pointSix.losses + mySeat.childThree.pointSix.losses + mySeat.childFour.pointSix.losses + mySeat.childFive.pointSix.losses + mySeat.childSix.pointSix.losses + mySeat.childSeven.pointSix.losses + mySeat.childEight.pointSix.losses
                    + mySeat.childNine.pointSix.losses) / 10.0F;
            mySeat.pointSix.rating = mySeat.pointSix.averageEquity;
        }
        if (mySeat.pointSeven.deals != 0) {
            mySeat.pointSeven.averageWins = (mySeat.pointSeven.wins + mySeat.childOne.pointSeven.wins + mySeat.childTwo.pointSeven.wins + mySeat.childThree.pointSeven.wins + mySeat.childFour.pointSeven.wins + mySeat.childFive.pointSeven.wins + mySeat.childSix.pointSeven.wins + mySeat.childSeven.pointSeven.wins + mySeat.childEight.pointSeven.wins
                    + mySeat.childNine.pointSeven.wins) / 10.0F;
            mySeat.pointSeven.averageScore = (mySeat.pointSeven.potShare + mySeat.childOne.pointSeven.potShare + mySeat.childTwo.pointSeven.potShare + mySeat.childThree.pointSeven.potShare + mySeat.childFour.pointSeven.potShare + mySeat.childFive.pointSeven.potShare + mySeat.childSix.pointSeven.potShare + mySeat.childSeven.pointSeven.potShare + mySeat.childEight.pointSeven.potShare
                    + mySeat.childNine.pointSeven.potShare) / 10.0F;
            mySeat.pointSeven.averageEquity = (mySeat.pointSeven.equity + mySeat.childOne.pointSeven.equity + mySeat.childTwo.pointSeven.equity + mySeat.childThree.pointSeven.equity + mySeat.childFour.pointSeven.equity + mySeat.childFive.pointSeven.equity + mySeat.childSix.pointSeven.equity + mySeat.childSeven.pointSeven.equity + mySeat.childEight.pointSeven.equity
                    + mySeat.childNine.pointSeven.equity) / 10.0F;
            mySeat.pointSeven.averageTies = (mySeat.pointSeven.ties + mySeat.childOne.pointSeven.ties + mySeat.childTwo.pointSeven.ties + mySeat.childThree.pointSeven.ties + mySeat.childFour.pointSeven.ties + mySeat.childFive.pointSeven.ties + mySeat.childSix.pointSeven.ties + mySeat.childSeven.pointSeven.ties + mySeat.childEight.pointSeven.ties
                    + mySeat.childNine.pointSeven.ties) / 10.0F;
            mySeat.pointSeven.averageLosses = (mySeat.pointSeven.losses + mySeat.childOne.pointSeven.losses + mySeat.childTwo.pointSeven.losses + mySeat.childThree.pointSeven.losses + mySeat.childFour.pointSeven.losses + mySeat.childFive.pointSeven.losses + mySeat.childSix.pointSeven.losses + mySeat.childSeven.pointSeven.losses + mySeat.childEight.pointSeven.losses
                    + mySeat.childNine.pointSeven.losses) / 10.0F;
            mySeat.pointSeven.rating = mySeat.pointSeven.averageEquity;
        }
        if (mySeat.pointEight.deals != 0) {
            mySeat.pointEight.averageWins = (mySeat.pointEight.wins + mySeat.childOne.pointEight.wins + mySeat.childTwo.pointEight.wins + mySeat.childThree.pointEight.wins + mySeat.childFour.pointEight.wins + mySeat.childFive.pointEight.wins + mySeat.childSix.pointEight.wins + mySeat.childSeven.pointEight.wins + mySeat.childEight.pointEight.wins
                    + mySeat.childNine.pointEight.wins) / 10.0F;
            mySeat.pointEight.averageScore = (mySeat.pointEight.potShare + mySeat.childOne.pointEight.potShare + mySeat.childTwo.pointEight.potShare + mySeat.childThree.pointEight.potShare + mySeat.childFour.pointEight.potShare + mySeat.childFive.pointEight.potShare + mySeat.childSix.pointEight.potShare + mySeat.childSeven.pointEight.potShare + mySeat.childEight.pointEight.potShare
                    + mySeat.childNine.pointEight.potShare) / 10.0F;
            mySeat.pointEight.averageEquity = (mySeat.pointEight.equity + mySeat.childOne.pointEight.equity + mySeat.childTwo.pointEight.equity + mySeat.childThree.pointEight.equity + mySeat.childFour.pointEight.equity + mySeat.childFive.pointEight.equity + mySeat.childSix.pointEight.equity + mySeat.childSeven.pointEight.equity + mySeat.childEight.pointEight.equity
                    + mySeat.childNine.pointEight.equity) / 10.0F;
            mySeat.pointEight.averageTies = (mySeat.pointEight.ties + mySeat.childOne.pointEight.ties + mySeat.childTwo.pointEight.ties + mySeat.childThree.pointEight.ties + mySeat.childFour.pointEight.ties + mySeat.childFive.pointEight.ties + mySeat.childSix.pointEight.ties + mySeat.childSeven.pointEight.ties + mySeat.childEight.pointEight.ties
                    + mySeat.childNine.pointEight.ties) / 10.0F;
            mySeat.pointEight.averageLosses = (mySeat.pointEight.losses + mySeat.childOne.pointEight.losses + mySeat.childTwo.pointEight.losses + mySeat.childThree.pointEight.losses + mySeat.childFour.pointEight.losses + mySeat.childFive.pointEight.losses + mySeat.childSix.pointEight.losses + mySeat.childSeven.pointEight.losses + mySeat.childEight.pointEight.losses
                    + mySeat.childNine.pointEight.losses) / 10.0F;
            mySeat.pointEight.rating = mySeat.pointEight.averageEquity;
        }
        // Hand 9 follows the same rule: without deals on the main board its averages and rating
        // keep their previous values.
        if (mySeat.pointNine.deals != 0) {
            mySeat.pointNine.averageWins = (mySeat.pointNine.wins + mySeat.childOne.pointNine.wins + mySeat.childTwo.pointNine.wins + mySeat.childThree.pointNine.wins + mySeat.childFour.pointNine.wins + mySeat.childFive.pointNine.wins + mySeat.childSix.pointNine.wins + mySeat.childSeven.pointNine.wins + mySeat.childEight.pointNine.wins
                    + mySeat.childNine.pointNine.wins) / 10.0F;
            mySeat.pointNine.averageScore = (mySeat.pointNine.potShare + mySeat.childOne.pointNine.potShare + mySeat.childTwo.pointNine.potShare + mySeat.childThree.pointNine.potShare + mySeat.childFour.pointNine.potShare + mySeat.childFive.pointNine.potShare + mySeat.childSix.pointNine.potShare + mySeat.childSeven.pointNine.potShare + mySeat.childEight.pointNine.potShare
                    + mySeat.childNine.pointNine.potShare) / 10.0F;
            mySeat.pointNine.averageEquity = (mySeat.pointNine.equity + mySeat.childOne.pointNine.equity + mySeat.childTwo.pointNine.equity + mySeat.childThree.pointNine.equity + mySeat.childFour.pointNine.equity + mySeat.childFive.pointNine.equity + mySeat.childSix.pointNine.equity + mySeat.childSeven.pointNine.equity + mySeat.childEight.pointNine.equity
                    + mySeat.childNine.pointNine.equity) / 10.0F;
            mySeat.pointNine.averageTies = (mySeat.pointNine.ties + mySeat.childOne.pointNine.ties + mySeat.childTwo.pointNine.ties + mySeat.childThree.pointNine.ties + mySeat.childFour.pointNine.ties + mySeat.childFive.pointNine.ties + mySeat.childSix.pointNine.ties + mySeat.childSeven.pointNine.ties + mySeat.childEight.pointNine.ties
                    + mySeat.childNine.pointNine.ties) / 10.0F;
            mySeat.pointNine.averageLosses = (mySeat.pointNine.losses + mySeat.childOne.pointNine.losses + mySeat.childTwo.pointNine.losses + mySeat.childThree.pointNine.losses + mySeat.childFour.pointNine.losses + mySeat.childFive.pointNine.losses + mySeat.childSix.pointNine.losses + mySeat.childSeven.pointNine.losses + mySeat.childEight.pointNine.losses
                    + mySeat.childNine.pointNine.losses) / 10.0F;
            mySeat.pointNine.rating = mySeat.pointNine.averageEquity;
        }
    }
}
