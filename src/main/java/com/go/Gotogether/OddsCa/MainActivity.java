/*
 * Runs a card-table screen: onCreate builds ten HoldemWorker slots through initHands, then the
 * CardTableView, PokerTableLayout, Handler and buttons, and finally the OddsPanel, which receives
 * the runnablesA and runnablesB arrays. The next-hand button drives nexthand. It cancels
 * animations, drops one queued RoundState, refreshes and deals through the panel, and then pauses
 * every worker. A broadcast receiver writes gameState and the touched flag, and onRestart rebuilds
 * the score and the life images. onDestroy tears things down in a fixed order: animators, views,
 * workers, queued Handler callbacks, Runnable fields and finally the receiver. Methods that read
 * firstWorker or handler need onCreate to have run and releaseHands not yet to have run.
 */
package com.go.Gotogether.OddsCa;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.go.Gotogether.AppContainer;
import com.go.Gotogether.FirstActivity;
import com.go.Gotogether.R;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

public class MainActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback
{
	/**
	 * These flags start at 1 and, being static, are shared by all instances of this activity and
	 * outlive any one of them.
	 */
	static int tickToggle = 1;
	static int timerToggle = 1;
	static int flipToggle = 1;
	static int dealToggle = 1;
	static int drawToggle = 1;
	static int clearToggle = 1;
	static int shuffleToggle = 1;
	static int checkToggle = 1;
	static int finishToggle = 1;
	
	OddsCalculator roundOne;
	HandDealer animatorOne;
	public OddsState firstState = null;
	/**
	 * Ten slots, matching handSlotCount; initHands fills index 0 with firstWorker and indexes 1 to
	 * 9 in order, and releaseHands nulls them all.
	 */
	public HoldemWorker[] workers = new HoldemWorker[10];
	public HoldemWorker firstWorker = null;
	
	OddsCalculator roundTwo;
	HandDealer animatorTwo;
	public OddsState secondState = null;
	/**
	 * Raw queue whose entries are cast to RoundState when polled or peeked; nexthand and
	 * clearPendingQueue each remove at most one head entry per call.
	 */
	ConcurrentLinkedQueue actionQueue = new ConcurrentLinkedQueue();
	public OddsPanel oddsPanel = null;
	public HoldemWorker secondWorker = null;
	public OddsState thirdState = null;
	public HoldemWorker thirdWorker = null;
	
	public OddsState fourthState = null;
	public HoldemWorker fourthWorker = null;
	public OddsState fifthState = null;
	public HoldemWorker fifthWorker = null;
	public OddsState sixthState = null;
	public HoldemWorker sixthWorker = null;
	public OddsState seventhState = null;
	public HoldemWorker seventhWorker = null;
	public OddsState eighthState = null;
	public HoldemWorker eighthWorker = null;
	public OddsState ninthState = null;
	public HoldemWorker ninthWorker = null;
	public OddsState tenthState = null;
	public HoldemWorker tenthWorker = null;
	public HoldemWorker extraWorker = null;
	public HoldemWorker standbyWorker = null;
	
	HandDealer animatorThree, animatorFour, animatorFive, animatorSix, animatorSeven,
		animatorEight, animatorNine, animatorTen;
	
	OddsCalculator roundThree, roundFour, roundFive, roundSix, roundSeven,
	roundEight, roundNine, roundTen;
	
	public ControlThread gameController;
	
	private boolean firstHand = true;
	
	DisplayMetrics displayMetrics;
	private final String lifecycleTag = "activity lifecycle";
	
	/**
	 * One single-permit semaphore per worker, each created in initHands just before the worker
	 * that receives it.
	 */
	private Semaphore semaphoreOne = null;;
	private Semaphore semaphoreTwo = null;;
	private Semaphore semaphoreThree = null;;
	private Semaphore semaphoreFour = null;;
	private Semaphore semaphoreFive = null;;
	private Semaphore semaphoreSix = null;;
	private Semaphore semaphoreSeven = null;;
	private Semaphore semaphoreEight = null;;
	private Semaphore semaphoreNine = null;;
	private Semaphore semaphoreTen = null;;
	int counterX = 0, counterY = 0;
	Bundle extras;
	Intent classIntent = new Intent(), resultIntent;
	public CardTableView tableView;
	View selectedView;
	public PokerTableLayout infoView;
	Button mainMenuButton, screenShotButton;
	public Handler handler = null;
	int sentinelA = -55, sentinelB = -55;
	final int handSlotCount = 10;
	public int gameState = 0;
	
	/**
	 * gameState starts at stateNone, but StateChangeReceiver can store values outside 0 to 5, such
	 * as its default of 8, and handleState accepts any value.
	 */
	public final int stateNone = 0;
	public final int stateOne = 1;
	public final int stateTwo = 2;
	public final int stateThree = 3;
	public final int stateFour = 4;
	public final int stateFive = 5;
	
	public String playerName = "alex morgan";
	
	/**
	 * Fifty-two resource-cache keys in four runs of thirteen, each run in the same order: ten
	 * numbered keys, then the j, q and k keys.
	 */
	public String[] bitmapNames = new String[]{
	"bitmap_imaged1", "bitmap_imaged2", "bitmap_imaged3", "bitmap_imaged4", "bitmap_imaged5",
	"bitmap_imaged6", "bitmap_imaged7", "bitmap_imaged8", "bitmap_imaged9", "bitmap_imaged10",
	"bitmap_imagedj", "bitmap_imagedq", "bitmap_imagedk",
	"bitmap_imageh1", "bitmap_imageh2", "bitmap_imageh3", "bitmap_imageh4", "bitmap_imageh5",
	"bitmap_imageh6", "bitmap_imageh7", "bitmap_imageh8", "bitmap_imageh9", "bitmap_imageh10",
	"bitmap_imagehj", "bitmap_imagehq", "bitmap_imagehk",
	"bitmap_imagec1", "bitmap_imagec2", "bitmap_imagec3", "bitmap_imagec4", "bitmap_imagec5",
	"bitmap_imagec6", "bitmap_imagec7", "bitmap_imagec8", "bitmap_imagec9", "bitmap_imagec10",
	"bitmap_imagecj", "bitmap_imagecq", "bitmap_imageck",
	"bitmap_images1", "bitmap_images2", "bitmap_images3", "bitmap_images4", "bitmap_images5",
	"bitmap_images6", "bitmap_images7", "bitmap_images8", "bitmap_images9", "bitmap_images10",
	"bitmap_imagesj", "bitmap_imagesq", "bitmap_imagesk" };
	
	double numData = 0.0;
	/**
	 * One rotation animator per life image, filled by startLifeAnimations; onDestroy cancels each
	 * non-null entry before the views are cleared.
	 */
	ObjectAnimator[] lifeAnimators = new ObjectAnimator[5];
	
    /**
     * Registered in onCreate for the TexasHoldem.CHANGETEXT action and unregistered as the last
     * step of onDestroy.
     */
    public BroadcastReceiver stateReceiver = new StateChangeReceiver(this);
    
    /**
     * Each task is built with this activity so it can reach its public fields; posting any of them
     * needs handler, which exists only once onCreate has created it.
     */
    public Runnable startRunnable = new PlaySoundTask(this);
    public Runnable pauseRunnable = new ShowScreenShotButtonTask(this);
    public Runnable resumeRunnable = new ResumeTask(this);
    public Runnable tickRunnable = new ToggleCSlotTask(this);
    public Runnable timerRunnable = new ToggleDSlotTask(this);
    public Runnable flipRunnable = new ToggleESlotTask(this);
    public Runnable dealRunnable = new ToggleFSlotTask(this);
    public Runnable drawRunnable = new ToggleGSlotTask(this);
    public Runnable clearRunnable = new ToggleHSlotTask(this);
    public Runnable shuffleRunnable = new ToggleISlotTask(this);
    public Runnable checkRunnable = new ToggleASlotTask(this);
    public Runnable finishRunnable = new ToggleBSlotTask(this);
    public Runnable bonusRunnable = new PlaySoundRefreshTask(this);
    public Runnable soundRunnable = new StopSoundTask(this);
    
    public Runnable reloadRunnable = new RunSlotFTask(this);
    public Runnable restoreRunnable = new RunSlotGTask(this);
    public Runnable resetRunnable = new RunDealTask(this);
    public Runnable hideRunnable = new RunRefreshTask(this);
    public Runnable endRunnable = new ShowSelectedViewTask(this);
    
    /**
     * The arrays copy the references when the fields are initialized, so when nullRunnables later
     * clears the fields, these arrays still point at the task objects.
     */
    public Runnable[] runnablesA = new Runnable[]{tickRunnable, timerRunnable, flipRunnable,
    		dealRunnable, drawRunnable, clearRunnable, shuffleRunnable, checkRunnable,
    		finishRunnable};
    public Runnable[] runnablesB = new Runnable[]{bonusRunnable, soundRunnable,
    		reloadRunnable, restoreRunnable, resetRunnable};
	/**
	 * Fills the whole canvas with one opaque color: red 255, green 128, blue 128.
	 */
	private void drawBackground(final Canvas canvas)
	{
		Log.i(playerName, "Drawing...");
		canvas.drawRGB(255, 128, 128);
	}
	
	/**
	 * lockCanvas returns null when the surface cannot be drawn on, and the early return is then
	 * required, because unlockCanvasAndPost may only follow a successful lock.
	 */
	private void drawToSurface(final SurfaceHolder holder)
	{
		Log.i(playerName, "Trying to draw...");
		final Canvas canvas = holder.lockCanvas();
		if (canvas == null)
		{
			Log.e(playerName, "Cannot draw onto the canvas as it's null");
			return;
		}
		else
		{
			drawBackground(canvas);
			holder.unlockCanvasAndPost(canvas);
		}
	}
	
	/**
	 * Builds each slot as a state, then a one-permit semaphore, then a worker, and caches the
	 * worker's animator and round in the matching fields. Workers two to ten also get an index
	 * from 1 to 9 plus firstState, so firstState must be created first. usageCount starts at 1 and
	 * rises after each store: secondWorker goes to workers[1], thirdWorker to workers[2], and
	 * after tenthWorker the count reaches 10, the array length.
	 */
	public void initHands()
	{
		// Only the first state and the first worker get context set here; the later workers
		// receive this activity as their first constructor argument.
		firstState = new OddsState(); firstState.context = this;
		semaphoreOne = new Semaphore(1);
		firstWorker = new HoldemWorker(this, firstState, semaphoreOne);
		
		workers[0] = firstWorker;
		firstWorker.context = this;
		animatorOne = firstWorker.animator;
		roundOne = firstWorker.round;
		
		secondState = new OddsState();
		semaphoreTwo = new Semaphore(1);
		secondWorker = new HoldemWorker(this, secondState, semaphoreTwo, 1, firstState);
		
		final int additionCount = 1;
		int usageCount = additionCount;
		// A new expression never yields null, so each of these checks passes and every slot is
		// filled.
		if(secondWorker != null)
		{
			workers[usageCount] = secondWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorTwo = secondWorker.animator;
		roundTwo = secondWorker.round;
		
		thirdState = new OddsState();
		semaphoreThree = new Semaphore(1);
		thirdWorker = new HoldemWorker(this, thirdState, semaphoreThree, 2, firstState);
		if(thirdWorker != null)
		{
			workers[usageCount] = thirdWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorThree = thirdWorker.animator;
		roundThree = thirdWorker.round;
		
		fourthState = new OddsState();
		semaphoreFour = new Semaphore(1);
		fourthWorker = new HoldemWorker(this, fourthState, semaphoreFour, 3, firstState);
		if(fourthWorker != null)
		{
			workers[usageCount] = fourthWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorFour = fourthWorker.animator;
		roundFour = fourthWorker.round;
		
		fifthState = new OddsState();
		semaphoreFive = new Semaphore(1);
		fifthWorker = new HoldemWorker(this, fifthState, semaphoreFive, 4, firstState);
		if(fifthWorker != null)
		{
			workers[usageCount] = fifthWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorFive = fifthWorker.animator;
		roundFive = fifthWorker.round;
		
		sixthState = new OddsState();
		semaphoreSix = new Semaphore(1);
		sixthWorker = new HoldemWorker(this, sixthState, semaphoreSix, 5, firstState);
		if(sixthWorker != null)
		{
			workers[usageCount] = sixthWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorSix = sixthWorker.animator;
		roundSix = sixthWorker.round;
		
		seventhState = new OddsState();
		semaphoreSeven = new Semaphore(1);
		seventhWorker = new HoldemWorker(this, seventhState, semaphoreSeven, 6, firstState);
		if(seventhWorker != null)
		{
			workers[usageCount] = seventhWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorSeven = seventhWorker.animator;
		roundSeven = seventhWorker.round;
		
		eighthState = new OddsState();
		semaphoreEight = new Semaphore(1);
		eighthWorker = new HoldemWorker(this, eighthState, semaphoreEight, 7, firstState);
		if(eighthWorker != null)
		{
			workers[usageCount] = eighthWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorEight = eighthWorker.animator;
		roundEight = eighthWorker.round;
		
		ninthState = new OddsState();
		semaphoreNine = new Semaphore(1);
		ninthWorker = new HoldemWorker(this, ninthState, semaphoreNine, 8, firstState);
		if(ninthWorker != null)
		{
			workers[usageCount] = ninthWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorNine = ninthWorker.animator;
		roundNine = ninthWorker.round;
		
		tenthState = new OddsState();
		semaphoreTen = new Semaphore(1);
		tenthWorker = new HoldemWorker(this, tenthState, semaphoreTen, 9, firstState);
		if(tenthWorker != null)
		{
			workers[usageCount] = tenthWorker;
			usageCount = usageCount + additionCount;
		}
		
		animatorTen = tenthWorker.animator;
		roundTen = tenthWorker.round;
	}
	
	public void onContextReady(final Context context)
	{
		
	}
	
	public void handleState()
	{
		switch(gameState)
		{
		default:
			break;
		}
	}
		
	/**
	 * The inflated root is cast to ImageView, so the untouched layout's root must be one.
	 * tableView must already exist, since its inflater is used. The image is added last to
	 * relativeLayout, above tableView at index 0.
	 */
	public void showUntouchedImage()
	{
		final LayoutInflater layoutInflater = tableView.inflater;
		final View untouchedView = layoutInflater.inflate(R.layout.untouched, null);
		ImageView untouchedImage = (ImageView)untouchedView;
		Bitmap bitmap = (Bitmap)AppContainer.getInstance().getResourceCache().get("bitmap_image1");
		untouchedImage.setImageBitmap(bitmap);
		((RelativeLayout)findViewById(R.id.relativeLayout)).addView(untouchedImage);
	}
	
	/**
	 * Called from onRestart. It cancels animations and empties both view queues, drops one queued
	 * action, hides the labels, resets the score, rebuilds the five life images and shows again
	 * the last next-hand button clicked, if there is one.
	 */
	public void restartGame()
	{
		cancelAnimationsAndClear(); clearPendingQueue();
		infoView.hideAllPlayerLabels();
		tableView.resetScore();
		startLifeAnimations();
		if (selectedView != null)
			selectedView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Runs the readiness check, then removes at most one head entry. poll removes the entry before
	 * the RoundState cast, so even an entry of another type is dropped, and its ClassCastException
	 * is only printed.
	 */
	public void clearPendingQueue()
	{
		checkHandsReady();
		try
		{
			if (!actionQueue.isEmpty())
			{
				final RoundState tempAction = (RoundState) actionQueue.poll();
			}
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Works in three passes: clear every running flag, drop the thread references, then empty the
	 * slots. firstWorker is also workers[0], so it is handled twice. Afterwards firstWorker is
	 * null, so checkHandsReady, setAllHandsPending and nexthand would throw NullPointerException.
	 */
	public void releaseHands()
	{
		firstWorker.running = false;
		for(int i = 0; i < workers.length; i++)
		{
			if(workers[i] != null)
				workers[i].running = false;
		}
		
		// Dropping a Thread reference does not stop or interrupt the thread; only the running
		// flags set above reach the workers.
		firstWorker.workerThread = null;
		for(int i = 0; i < workers.length; i++)
		{
			if (workers[i] != null)
			{
				if(workers[i].loopThread != null)
				{
					workers[i].loopThread = null;
				}
			}
		}
		
		firstWorker = null;
		for(int i = 0; i < workers.length; i++)
		{
			if(workers[i] != null)
			{
				workers[i] = null;
			}
		}
	}
	
	/**
	 * Every level is null-checked, so this tolerates views that were never built.
	 */
	public void clearViews()
	{
		if(tableView != null)
		{
			if(tableView.cardViews != null)
			{
				tableView.cardViews.clear();
			}
			
			if(tableView.pendingViews != null)
			{
				tableView.pendingViews.clear();
			}
			
			if(tableView.lifeLayout != null)
			{
				tableView.lifeLayout.removeAllViews();
			}
		}
	}
	 
	/**
	 * Clears ten task fields; the start, pause, resume, bonus, sound, reload, restore, reset and
	 * end tasks keep theirs. onDestroy calls this after removeAllCallbacks, so the removals still
	 * see the real objects.
	 */
	public void nullRunnables()
	{
		tickRunnable = null;
		timerRunnable = null;
		flipRunnable = null;
		dealRunnable = null;
		drawRunnable = null;
		clearRunnable = null;
		shuffleRunnable = null;
		checkRunnable = null;
		finishRunnable = null;
		hideRunnable = null;
	}
	
	/**
	 * Hides the message view and resets selectionStep to 0; any exception is printed rather than
	 * passed to the caller.
	 */
	public void hideCards()
	{
		try
		{
			if(tableView != null)
			{
				if(tableView.messageView != null)
				{
					tableView.messageView.setVisibility(View.INVISIBLE);
				}
				
				tableView.selectionStep = 0;
				Queue cardViewQueue = tableView.cardViews;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Marks every filled slot paused, with firstWorker covered twice since it is also workers[0].
	 * This throws NullPointerException once releaseHands has run.
	 */
	public void setAllHandsPending()
	{
		firstWorker.paused = true;
		for(int i = 0; i < workers.length; i++)
		{
			if(workers[i] != null)
				workers[i].paused = true;
		}
	}
	
	public Handler getHandler()
	{
		return handler;
	}
	
	/**
	 * Each pendingViews entry is cast to Animator, so anything else there throws
	 * ClassCastException here. Both queues are emptied and any pending hideRunnable is removed,
	 * which needs the handler from onCreate.
	 */
	public void cancelAnimationsAndClear()
	{
		if(tableView != null)
		{
			Animator nextAnimator = null;
			if(tableView.pendingViews != null)
			{
				Iterator<Animator> iterator = tableView.pendingViews.iterator();
				while(iterator.hasNext())
				{
					nextAnimator = (Animator)iterator.next();
					nextAnimator.cancel();
				}
			}
			
			if(tableView.pendingViews != null)
			{
				tableView.pendingViews.clear();
			}
			
			if (tableView.cardViews != null)
			{
				tableView.cardViews.clear();
			}
		}
		
		if(infoView != null)
		{
			infoView.resetViews();
		}
		
		handler.removeCallbacks(hideRunnable);
	}
	
	/**
	 * Same as cancelAnimationsAndClear except that cardViews is left intact; nexthand uses this
	 * form.
	 */
	public void cancelAnimations()
	{
		if(tableView != null)
		{
			Animator nextAnimator = null;
			if(tableView.pendingViews != null)
			{
				Iterator<Animator> iterator = tableView.pendingViews.iterator();
				while(iterator.hasNext())
				{
					nextAnimator = (Animator)iterator.next();
					nextAnimator.cancel();
				}
			}
			if(tableView.pendingViews != null)
			{
				tableView.pendingViews.clear();
			}
		}
		if(infoView != null)
		{
			infoView.resetViews();
		}
		handler.removeCallbacks(hideRunnable);
	}
	
	/**
	 * Removes sixteen tasks; pauseRunnable, resumeRunnable and endRunnable are not listed, so any
	 * posts of those stay queued.
	 */
	public void removeAllCallbacks()
	{
		handler.removeCallbacks(startRunnable);
		handler.removeCallbacks(tickRunnable);
		handler.removeCallbacks(timerRunnable);
		handler.removeCallbacks(flipRunnable);
		handler.removeCallbacks(dealRunnable);
		handler.removeCallbacks(drawRunnable);
		handler.removeCallbacks(clearRunnable);
		handler.removeCallbacks(shuffleRunnable);
		handler.removeCallbacks(checkRunnable);
		handler.removeCallbacks(finishRunnable);
		handler.removeCallbacks(bonusRunnable);
		handler.removeCallbacks(soundRunnable);
		handler.removeCallbacks(reloadRunnable);
		handler.removeCallbacks(restoreRunnable);
		handler.removeCallbacks(resetRunnable);
		handler.removeCallbacks(hideRunnable);
	}
	
	/**
	 * Sequence: flag firstState.root as ready, hide the clicked and screenshot buttons, cancel
	 * animations, hide cards, check readiness and drop one queued action. Then refresh the panel,
	 * copy the next queued action into it, deal, and pause every worker. With two actions queued,
	 * the first is polled and discarded and the second is only peeked, so it stays at the head.
	 */
	public void nexthand(View view)
	{
		firstState.root.ready = true;
		view.setVisibility(View.INVISIBLE);
		screenShotButton.setVisibility(View.INVISIBLE);
		cancelAnimations();
		hideCards();
		checkHandsReady();
		try
		{
			if (!actionQueue.isEmpty())
			{
				final RoundState tempAction = (RoundState) actionQueue.poll();
			}
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
		
		// firstHand chooses a full refresh starting from 0; otherwise the panel advances with
		// refreshNext.
		if (firstHand)
		{
			oddsPanel.refreshAll(0);
		}
		else
		{
			oddsPanel.refreshNext();
		}
		
		infoView.hideAllPlayerLabels();
		if (!actionQueue.isEmpty())
		{
			RoundState nextAction = (RoundState)actionQueue.peek();
			oddsPanel.updateOddsRows(nextAction);
			oddsPanel.copyStateMeta(nextAction);
		}
		
		// Binds the panel to tableView here, because the views were built in onCreate before
		// oddsPanel existed and received null.
		tableView.gameState = oddsPanel;
		oddsPanel.dealAll();
		setAllHandsPending();
	}
	
	/**
	 * onReady runs only when the first worker's animator reports data, view and resources all
	 * ready; the other workers are not consulted.
	 */
	public void checkHandsReady()
	{
		if (firstWorker.animator != null)
		{
			if (firstWorker.animator.dataReady && firstWorker.animator.viewReady && firstWorker.animator.resourcesReady)
			{
				onReady();
			}
		}
	}
	
	/**
	 * The result is written before the switch, so every click, even on an unknown id, sets
	 * RESULT_OK with the launching intent plus a returnStr extra.
	 */
	@Override
	public void onClick(final View view)
	{
		final Intent intent = resultIntent;
		intent.putExtra("returnStr", "The Main activity return.");
		setResult(RESULT_OK, intent);
		
		final int viewId = view.getId();
		switch(viewId)
		{
		case R.id.button_ScreenShot:
			infoView.overlayView.setVisibility(View.VISIBLE);
			tableView.contentView.setVisibility(View.INVISIBLE);
			handler.post(resumeRunnable);
			break;
		
		// selectedView is kept so that restartGame can make this button visible again after
		// nexthand hides it.
		case R.id.button_NextHand:
			selectedView = view;
			nexthand(view);
			break;
		case R.id.button_mainmenu:
			final Intent intent2 = new Intent(this, FirstActivity.class);
			// CLEAR_TOP reuses an existing FirstActivity in the task and closes the activities
			// above it; finish then ends this one as well.
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			finish();
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Order matters here. initHands runs first, because firstState feeds the OddsPanel. The views,
	 * receiver and Handler come next, the OddsPanel follows the views, and bindActivity runs last,
	 * once every field is set.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculatemain);
		
		gameController = new ControlThread(this);
		classIntent.setClass(this, TimeTickReceiver.class);
		initHands();
		
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		final int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(flags, flags);
		getActionBar().hide();
		final RelativeLayout layout = (RelativeLayout)findViewById(R.id.relativeLayout);
		// oddsPanel is still null here; it is created further down and attached to tableView in
		// nexthand.
		tableView = new CardTableView(this, getPreferences(0), layout, oddsPanel);
		final int index = 0;
		// Index 0 puts the table view first among relativeLayout's children, so it is drawn
		// beneath any views added later.
		layout.addView(tableView, index);
		tableView.setActivity(this);
		
		infoView = new PokerTableLayout(this, getPreferences(0), layout, oddsPanel);
		
		final IntentFilter filter = new IntentFilter();
		final String actionStr2 = "TexasHoldem.CHANGETEXT";
		filter.addAction(actionStr2);
		registerReceiver(stateReceiver, filter);
		handler = new Handler();
		
		mainMenuButton = (Button)findViewById(R.id.button_mainmenu);
		mainMenuButton.setOnClickListener(this);
		
		screenShotButton = (Button)findViewById(R.id.button_ScreenShot);
		final int screenviewVisibility = View.INVISIBLE;
		screenShotButton.setVisibility(screenviewVisibility);
		screenShotButton.setOnClickListener(this);
		
		showUntouchedImage();
		
		resultIntent = getIntent();
		extras = resultIntent.getExtras();
		
		oddsPanel = new OddsPanel(this, firstState, tableView, runnablesA, runnablesB, hideRunnable);
		
		infoView.layoutButton(mainMenuButton);
		infoView.layoutButtonSmall(screenShotButton);
		// numData falls back to 0.00 when the numData key is absent.
		if(extras != null)
		{
			final String key0 = "numData";
			numData = resultIntent.getDoubleExtra(key0, 0.00);
			
			final String key1 = "strData";
			String strData = resultIntent.getStringExtra(key1);
			
			final String key2 = "myData";
			String strData2 = resultIntent.getStringExtra(key2);
		}
		
		gameController.bindActivity();
	}
	
	/**
	 * Order: cancel animators, clear views, release workers, remove queued callbacks while the
	 * task fields are still set, clear those fields, then unregister the receiver.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		for(int i = 0; i < lifeAnimators.length; i++)
		{
			if(lifeAnimators[i] != null)
				lifeAnimators[i].cancel();
		}
		clearViews();
		firstState = null;
		releaseHands();
		tableView = null;
		
		classIntent = null;
		removeAllCallbacks();
		nullRunnables();
		
		unregisterReceiver(stateReceiver);
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}
	
	/**
	 * onRestart runs only when a stopped activity comes back, not on first creation, so
	 * restartGame resets the game only then.
	 */
	@Override
	public void onRestart()
	{
		super.onRestart();
		restartGame();
	}
	
	/**
	 * Readiness is checked again on every resume, including the first one after onCreate.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		checkHandsReady();
		onContextReady(this);
	}
	
	public void onReady()
	{
		
	}
	
	/**
	 * Removes the old life images and resets tableView: duration to 300, turn count and score to
	 * 0, and gameOver to false. It then adds five rotating life images.
	 */
	public void startLifeAnimations()
	{
		tableView.lifeLayout.removeAllViews();
		
		tableView.animationDuration = 300;
		tableView.turnCount = 0;
		tableView.score = 0;
		final boolean gameOver0 = false;
		tableView.gameOver = gameOver0;
		tableView.updateScoreText();
		final int life_count = 5;
		for(int i = 0; i < life_count; i++)
		{
			final LayoutInflater layoutInflater = tableView.inflater;
			final View lifeView = layoutInflater.inflate(R.layout.life, null);
			ImageView lifeImage = (ImageView)lifeView;
			infoView.layoutImageView(lifeImage);
			
			final String propertyName = "rotation";
			final float angleStart = 0;
			final float angleEnd = 30;
			
			// An ObjectAnimator with an endless repeat runs until it is cancelled, so the old
			// animator in this slot is stopped before it is replaced.
			if(lifeAnimators[i] != null)
				lifeAnimators[i].cancel();
			lifeAnimators[i] = ObjectAnimator.ofFloat(lifeImage, propertyName, new float[]{angleStart, angleEnd});
			final long animDuration = 3000;
			lifeAnimators[i].setDuration(animDuration);
			
			final int repeatCount = -1;
			lifeAnimators[i].setRepeatCount(repeatCount);
			// CycleInterpolator(1) maps progress t to sin(2πt), so the angle is 30·sin(2πt): 30 at
			// 750 ms, 0 at 1500 ms, -30 at 2250 ms and 0 at 3000 ms. It repeats forever because
			// the repeat count is -1.
			lifeAnimators[i].setInterpolator(new CycleInterpolator(1));
			lifeAnimators[i].start();
			infoView.layoutLinearLayout(tableView.lifeLayout);
			tableView.lifeLayout.addView(lifeImage);
		}
	}
	
	/**
	 * Both of these callbacks repaint the whole surface with the background color.
	 * surfaceDestroyed has nothing to release, because drawToSurface locks and posts the canvas
	 * within one call.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		drawToSurface(holder);
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		drawToSurface(holder);
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		
	}
}
