/*
 * Ranks up to nine Stage pieces taken from a GameModel and keeps win, loss and tie tallies for two
 * of them. evaluateMatch sorts the first r1 entries of p by category, lowest first. A lone lowest
 * category wins outright; otherwise the entries sharing it are counted into comCheck and
 * rankByCategory runs a category-specific tie-break on their rank fields. Most tie-breaks call
 * sortBy helpers that reorder p[0..comCheck] in place, then write result on the entries and set
 * flag for a sole win or a tie. statUp then updates player1 and player2 from their results, and
 * the ranking methods rely on the comCheck and category order that evaluateMatch prepares.
 */
package com.go.Gotogether.Real;

public class SeatRanker {
/**
 * Progress marker inside evaluateMatch: 1 when categories alone decide, 2 while the group sharing
 * p[0]'s category is counted, 3 when rankByCategory runs; evaluateMatch sets it anew on each call.
 */
int stage=0;
/**
 * Holds initialSeat values of winners: seats[0] gets the sole winner on some paths, and category 1
 * fills seats[0..comCheck] with the tied entries; other paths leave it as it was.
 */
int seats []=new int [9];
int flag=0;
/**
 * Index of the last entry in the tied category group, read by every sortBy helper. It is at least
 * 1 whenever rankByCategory runs, because stage 3 is reached only when p[1] shares p[0]'s
 * category.
 */
int comCheck=0;
GameModel metaGame=null;
Stage pieceA=null,pieceB=null,pieceC=null,pieceD=null,pieceE=null,pieceF=null,pieceG=null,pieceH=null,pieceI=null;
/**
 * Working order of the nine pieces; sorting reorders it in place and that order carries into the
 * next match, while initialSeat keeps each piece's starting position.
 */
Stage []p= new Stage [9];
/**
 * The two pieces whose tallies statUp updates; evaluateMatch sets them.
 */
Stage player1=null,player2=null;
static int comCount1=0,
comCount2=0,
comCount3=0,
comCount4=0,
comCount5=0,
comCount6=0,
comCount7=0,
comCount8=0;

 public SeatRanker (GameModel t){	
	metaGame=t;
	pieceA=t.pieceA;
	pieceB=t.pieceB;
	pieceC=t.pieceC;
	pieceD=t.pieceD;
	pieceE=t.pieceE;
	pieceF=t.pieceF;
	pieceG=t.pieceG;
	pieceH=t.pieceH;
	pieceI=t.pieceI;
	p[0]=pieceA;
	p[1]=pieceB;
	p[2]=pieceC;
	p[3]=pieceD;
	p[4]=pieceE;
	p[5]=pieceF;
	p[6]=pieceG;
	p[7]=pieceH;
	p[8]=pieceI;	
	// Seats run from 1, so pieceA is seat 1 and pieceI seat 9; every piece of t must be non-null
	// for this write.
	for(int i=0;i<=8;++i){
		p[i].initialSeat=i+1;
	}	
}
 /**
  * Leaves every entry of p null, so the ranking methods would dereference null entries on an
  * instance built this way.
  */
 public SeatRanker (){
	metaGame=null;
	pieceA=null;
}	

/**
 * Category 2. sortByC leaves p[0..comCheck] in descending rankC, so unequal top two means p[0] is
 * strictly greater and wins alone. That branch writes result on all nine entries, not only the
 * first r1.
 */
public void rankByC(){	sortByC();
	if(p[0].effects.rankC!=p[1].effects.rankC){
		flag=1;
		seats[0]=p[0].initialSeat;
		p[0].result=1;
		p[1].result=2;
		p[2].result=2;
		p[3].result=2;
		p[4].result=2;
		p[5].result=2;
		p[6].result=2;
		p[7].result=2;
		p[8].result=2;
	}else if(p[0].effects.rankC==p[1].effects.rankC){
		flag=0;
		// Entries tied on the top rankC within p[0..comCheck] get 3. Entries past comCheck keep
		// their earlier result.
		for(int i=0;i<=comCheck;++i){
			if(p[0].effects.rankC==p[i].effects.rankC){
				p[i].result=3;
			}else{
				p[i].result=2;
			}
		}
	}

}
 // result: 1 = sole winner, 2 = beaten, 3 = tied
 public void statUp(){ player1.comparedCount++;
 // comparedCount rises before the rates below are computed, so their divisions never divide by
 // zero. A result outside 1 to 3 still counts as a comparison but adds to no tally.
 player2.comparedCount++;	
	// player1.result is whatever the last ranking wrote to that Stage, so player1 should be among
	// the r1 entries just ranked.
	if(player1.result==3){
		player1.tieCount++;
	}else if(player1.result==1){
			player1.winCount++;
	}else if(player1.result==2){
	player1.loseCount++;
	}

		if(player2.result==3){
			player2.tieCount++;	
			}
		else if(player2.result==1){
			player2.winCount++;
	}else if(player2.result==2){
	player2.loseCount++;
}
		// tieRate is the share of ties, winRate the share of sole wins and loseRate the share
		// of losses. For example, 4 comparisons with 1 tie, 2 wins and 1 loss give 0.25, 0.5 and
		// 0.25.
		player1.tieRate=(float)player1.tieCount/(float)player1.comparedCount;
		player1.winRate=(float)player1.winCount/(float)player1.comparedCount;
		player1.loseRate=(float)player1.loseCount/(float)player1.comparedCount;
			player2.tieRate=(float)player2.tieCount/(float)player2.comparedCount;
			player2.winRate=(float)player2.winCount/(float)player2.comparedCount;
				player2.loseRate=(float)player2.loseCount/(float)player2.comparedCount;

}
 /**
  * Reorders only entries whose rankX equals p[0]'s; sortByX already put those at the front, so
  * they end in descending rankY and the rest stay put. Example: rankX 8,8,5 with rankY 1,4,9 swaps
  * the first two (rankY 4,1), and the third, with rankX 5, never moves.
  */
 public void sortByXY(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankX==p[0].effects.rankX&&p[j].effects.rankY>p[i].effects.rankY){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}
 /**
  * Same pattern keyed on rankH then rankI, but with >= so entries with equal rankI may swap; the
  * rankI order is still descending.
  */
 public void sortByHI(){
 	for(int i=0;i<=comCheck;++i){
 		for(int j=i;j<=comCheck;++j){
 			if(p[j].effects.rankH==p[0].effects.rankH&&p[j].effects.rankI>=p[i].effects.rankI){
 				Stage x=p[j];
 				p[j]=p[i];
 				p[i]=x;
 			}
 		}
 	}
}public void sortByH(){
 	// For each i, any later entry with an equal or larger rankH is swapped in, so p[i] ends with
 	// the largest remaining value. Example: 3,7,5 becomes 7,3,5 after i=0 and 7,5,3 after i=1. The
 	// other unconditional sorts follow this pattern.
 	for(int i=0;i<=comCheck;++i){
 		for(int j=i;j<=comCheck;++j){
 			if(p[j].effects.rankH>=p[i].effects.rankH){
 				Stage x=p[j];
 				p[j]=p[i];
 				p[i]=x;
 			}
 		}
 	}
}
 /**
  * Reached only when the top two tie on rankH, rankI and rankJ, so it orders by rankK just the
  * entries matching p[0] on all three.
  */
 public void sortByHIJK(){
 	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankH==p[0].effects.rankH&&p[j].effects.rankI==p[0].effects.rankI&&p[j].effects.rankJ==p[0].effects.rankJ&&p[j].effects.rankK>=p[i].effects.rankK){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}
 public void sortByHIJKL(){ 
		for(int i=0;i<=comCheck;++i){
			for(int j=i;j<=comCheck;++j){
				if(p[j].effects.rankH==p[0].effects.rankH&&p[j].effects.rankI==p[0].effects.rankI&&p[j].effects.rankJ==p[0].effects.rankJ&&p[j].effects.rankK==p[0].effects.rankK&&p[j].effects.rankL>=p[i].effects.rankL){
					Stage x=p[j];
					p[j]=p[i];
					p[i]=x;
				}
			}
		}
	}

 public void sortByHIJ(){
 	for(int i=0;i<=comCheck;++i){
 		for(int j=i;j<=comCheck;++j){
 			if(p[j].effects.rankH==p[0].effects.rankH&&p[j].effects.rankI==p[0].effects.rankI&&p[j].effects.rankJ>=p[i].effects.rankJ){
 				Stage x=p[j];
 				p[j]=p[i];
 				p[i]=x;
 			}
 		}
 	}
}
 public void sortByC(){
		for(int i=0;i<=comCheck;++i){
			for(int j=i;j<=comCheck;++j){
				if(p[j].effects.rankC>=p[i].effects.rankC){
					Stage x=p[j];
					p[j]=p[i];
					p[i]=x;
				}}
			}}
 public void sortByD(){
 	for(int i=0;i<=comCheck;++i){
 		for(int j=i;j<=comCheck;++j){
 			if(p[j].effects.rankD>=p[i].effects.rankD){
 				Stage x=p[j];
 				p[j]=p[i];
 				p[i]=x;
 			}
 		}
 	}
}



 public void sortByTUVW(){
 	for(int i=0;i<=comCheck;++i){
 		for(int j=i;j<=comCheck;++j){
 			if(p[j].effects.rankT==p[0].effects.rankT&&p[j].effects.rankU==p[0].effects.rankU&&p[j].effects.rankV==p[0].effects.rankV&&p[j].effects.rankW>p[i].effects.rankW){
 				Stage x=p[j];
 				p[j]=p[i];
 				p[i]=x;
 			}
 		}
 	}
}
 public void sortByX(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankX>=p[i].effects.rankX){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
				}
			}
		}
	}
 public void sortByM(){
		for(int i=0;i<=comCheck;++i){
			for(int j=i;j<=comCheck;++j){
				if(p[j].effects.rankM>=p[i].effects.rankM){
					Stage x=p[j];
					p[j]=p[i];
					p[i]=x;
				}
			}
		}
	}
 public void sortByN(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankN>=p[i].effects.rankN){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}
public void sortByQ(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankQ>=p[i].effects.rankQ){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}
public void sortByF(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankF>=p[i].effects.rankF){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
				}
			}
		}
	}
public void sortByTU(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankT==p[0].effects.rankT&&p[j].effects.rankU>p[i].effects.rankU){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}
 public void sortByT(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankT>=p[i].effects.rankT){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}public void sortByTUV(){		
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankT==p[0].effects.rankT&&p[j].effects.rankU==p[0].effects.rankU&&p[j].effects.rankV>p[i].effects.rankV){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}public void sortByXYZ(){		
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankX==p[0].effects.rankX&&p[j].effects.rankY==p[0].effects.rankY&&p[j].effects.rankZ>p[i].effects.rankZ){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}public void sortByXYZA(){		
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankX==p[0].effects.rankX&&p[j].effects.rankY==p[0].effects.rankY&&p[j].effects.rankZ==p[0].effects.rankZ&&p[j].effects.rankA>p[i].effects.rankA){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}public void sortByXYZAB(){		
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankX==p[0].effects.rankX&&p[j].effects.rankY==p[0].effects.rankY&&p[j].effects.rankZ==p[0].effects.rankZ&&p[j].effects.rankA==p[0].effects.rankA&&p[j].effects.rankB>p[i].effects.rankB){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}
public void sortByQR(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankQ==p[0].effects.rankQ&&p[j].effects.rankR>=p[i].effects.rankR){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}
public void sortByQRS(){
	for(int i=0;i<=comCheck;++i){
		for(int j=i;j<=comCheck;++j){
			if(p[j].effects.rankQ==p[0].effects.rankQ&&p[j].effects.rankR==p[0].effects.rankR&&p[j].effects.rankS>p[i].effects.rankS){
				Stage x=p[j];
				p[j]=p[i];
				p[i]=x;
			}
		}
	}
}


/**
 * r1 is how many entries from the front of p are ranked and must be at least 2, since p[1] is
 * read. first and second only receive tallies; selectedIndex goes to the metaGame parameter, which
 * shadows the field.
 */
public void evaluateMatch(GameModel metaGame,Stage first,Stage second,int r1){
	player1=first;
	player2=second;
	// Reset before counting, since every sort and tie-break reads comCheck.
	comCheck=0;
	// sortByCategory puts the lowest category value first, so a lower category outranks a higher
	// one.
	sortByCategory(p,r1); 
	// A gap between the two lowest categories decides the match at once. Example: categories 2,5,5
	// give the category-2 entry result 1 and the others 2.
	if(p[0].effects.category==p[1].effects.category){
		stage=2;
	}else{
		stage=1;
		flag=1;
		p[0].result=1; 
		seats[0]=p[0].initialSeat;
		
		for(int i=1;i<=r1-1;++i){
			p[i].result=2;
		}
	}if (stage==2){	
		for(int i=1;i<=r1-1;++i){

			if (p[0].effects.category!=p[i].effects.category){
				p[i].result=2;
				
			}else {
				// comCheck counts the entries after p[0] that share its category. Because
				// sortByCategory put those entries together, the tie sorts work on p[0..comCheck].
				// evaluateMatch sets comCheck back to zero at the start of each match.
				++comCheck;
			}
		}
	
	
		stage=3;
	}
	if (stage==3){
		rankByCategory(metaGame,r1);
	}
	statUp();
	// flag is 1 when the match has a sole winner and 0 when it ends in a tie.
	metaGame.selectedIndex=flag;
}
public void rankByCategory(GameModel metaGame,int r1){
		// Categories 1 to 10 each have a tie-break. Any other value matches no case and leaves
		// result as it was.
		switch(p[0].effects.category){
		case 9:
			rankByTUVW(r1);
			break;
		case 8:
			rankByQRS(r1);
			break;
		case 7:
			rankByNOP(r1);
			break;
		case 6:
			rankByM(r1);
			break;
		case 5:
			rankByHIJKL(r1);
			break;
		case 4:
			rankByFG(r1);
			break;
		case 3:
			rankByDE(r1);
			break;
		case 2:
			rankByC();
			break;
		// Category 1 has no further rank fields, so the whole group ties and their seats fill
		// seats[0..comCheck].
		case 1:
			flag=0;
			for(int i=0;i<=comCheck;++i){
				p[i].result=3; 
				seats[i]=p[i].initialSeat;
			}
			break;
		case 10:
			rankByXYZAB(r1);
		}
}
/**
 * Category 4. One entry with the top rankF wins; otherwise rankG among entries sharing that rankF
 * decides. These scans cover all r2 entries and match on rankF alone, not on category or comCheck.
 */
public void rankByFG(int r2){	int counter=0,max=0;
	sortByF();
	if(p[0].effects.rankF>p[1].effects.rankF){
		flag=1;
		p[0].result=1;
		for(int i=1;i<=r2-1;++i){
			p[i].result=2;
		}
		seats[0]=p[0].initialSeat;
	}else if(p[0].effects.rankF==p[1].effects.rankF){
		for(int i=0;i<=r2-1;++i){
			if(max<=p[i].effects.rankG&&p[0].effects.rankF==p[i].effects.rankF){
				max=p[i].effects.rankG;
			}
		}
		counter=0;
		// Example: rankF 7,7,3 with rankG 4,9,9; the third entry is skipped for its rankF, max is
		// 9, counter is 1 and the second entry wins.
		for(int i=0;i<=r2-1;++i){
			if(max==p[i].effects.rankG&&p[0].effects.rankF==p[i].effects.rankF){
				counter++;
			}
		}
		if(counter==1){
			flag=1;
			for(int i=0;i<=r2-1;++i){
				if(max==p[i].effects.rankG&&p[0].effects.rankF==p[i].effects.rankF){
					p[i].result=1;
				}else{
					p[i].result=2;
				}
			}			
		}else if(counter>=1){
			flag=0;
			for(int i=0;i<=r2-1;++i){
				if(max==p[i].effects.rankG&&p[0].effects.rankF==p[i].effects.rankF){
					p[i].result=3;
				}else{
					p[i].result=2;
				}
			}
		}
	}
}
/**
 * Category 5. Each level sorts the entries tied on all earlier fields by the next field; the first
 * strict gap gives p[0] the sole win, and a tie on all five fields ties each entry matching p[0]
 * on them and on category.
 */
public void rankByHIJKL(int r3){
	sortByH();
	if(p[0].effects.rankH>p[1].effects.rankH){
		flag=1;
		p[0].result=1;
		for(int i=1;i<=r3-1;++i){
			p[i].result=2;
		}	
	}else if(p[0].effects.rankH==p[1].effects.rankH){
		// p[0] and p[1] share rankH here, so after sortByHI the top two both come from that group
		// and comparing their rankI is meaningful.
		sortByHI();
		if(p[0].effects.rankI>p[1].effects.rankI){
			flag=1;
			p[0].result=1;
			for(int i=1;i<=r3-1;++i){
				p[i].result=2;
			}	
		}else if(p[0].effects.rankI==p[1].effects.rankI){
			sortByHIJ();
			if(p[0].effects.rankJ>p[1].effects.rankJ){
				flag=1;
				p[0].result=1;
				for(int i=1;i<=r3-1;++i){
					p[i].result=2;
				}	
			}else if(p[0].effects.rankJ==p[1].effects.rankJ){
				sortByHIJK();
				if(p[0].effects.rankK>p[1].effects.rankK){
					flag=1;
					p[0].result=1;
					for(int i=1;i<=r3-1;++i){
						p[i].result=2;
					}	
				}else if(p[0].effects.rankK==p[1].effects.rankK){
					sortByHIJKL();
					if(p[0].effects.rankL>p[1].effects.rankL){
						flag=1;
						p[0].result=1;
						for(int i=1;i<=r3-1;++i){
							p[i].result=2;
					} 	
					}else if (p[0].effects.rankL==p[1].effects.rankL){
						flag=0;
						for(int i=0;i<=r3-1;++i){
							if(p[0].effects.rankH==p[i].effects.rankH&&p[0].effects.rankI==p[i].effects.rankI&&p[0].effects.rankJ==p[i].effects.rankJ&&p[0].effects.rankK==p[i].effects.rankK&&p[0].effects.rankL==p[i].effects.rankL&&p[0].effects.category==p[i].effects.category){
								p[i].result=3;
							}else{
								p[i].result=2;
							}
					}
				}
			}
		}
	}
}
}
/**
 * Category 3: rankD first, then rankE among the entries sharing the top rankD.
 */
public void rankByDE(int r5){           
		int remember=0;
		boolean ender=false;
		sortByD();
		if(p[0].effects.rankD>p[1].effects.rankD){
			flag=1;
			p[0].result=1;
			for(int i=1;i<=r5-1;++i){
				p[i].result=2;
			}
		}else {
			// Reached only when p[0] and p[1] share rankD, so remember ends at least 1 and ender
			// is true. The equal entries sit at p[0..remember]; lower ones in the group are marked
			// beaten.
			for(int i=1;i<=comCheck;++i){
				if(p[0].effects.rankD==p[i].effects.rankD){
					remember++;
					ender=true; 
				}else{
					p[i].result=2;
				}
			}	
		}
		if(ender==true){
		if(remember>=1){
			// Sorts p[0..remember] by rankE descending with the same swap pattern as sortByH.
			// Example: rankD 5,5,2 gives remember 1, marks the third entry beaten and orders the
			// first two by rankE.
			for(int i=0;i<=remember;++i){
				for(int j=i;j<=remember;++j){
					if(p[j].effects.rankE>=p[i].effects.rankE){
							Stage x=p[j];
							p[j]=p[i];
							p[i]=x;
					}		
				}
			}
		}
		if(p[0].effects.rankE!=p[1].effects.rankE){
			flag=1;
			p[0].result=1;
			for(int i=1;i<=r5-1;++i){
				p[i].result=2;
			}
		}else if(p[0].effects.rankE==p[1].effects.rankE){
			flag=0;    
			// The tie test spans all r5 entries and compares rankD and rankE only.
			for(int i=0;i<=r5-1;++i){
				if(p[0].effects.rankD==p[i].effects.rankD&&p[0].effects.rankE==p[i].effects.rankE){
					p[i].result=3;
				}else{
					p[i].result=2;
				}

			}
		}
		}
	}

/**
 * Category 7: rankN, then the highest rankO, then the highest rankP, each step counting only
 * entries that share the top rankN and have category 7.
 */
public void rankByNOP(int r7){	sortByN();
int max=0; 
if(p[0].effects.rankN>p[1].effects.rankN){
	flag=1;
	p[0].result=1;
	for(int i=1;i<=r7-1;++i){
		p[i].result=2;
	}
}else if(p[0].effects.rankN==p[1].effects.rankN){
	for(int i=0;i<=r7-1;++i){
		if(max<=p[i].effects.rankO&&p[0].effects.rankN==p[i].effects.rankN&&p[i].effects.category==7){
			max=p[i].effects.rankO;
		}	
	}
	int counter=0;
	for(int i=0;i<=r7-1;++i){
		if(max==p[i].effects.rankO&&p[0].effects.rankN==p[i].effects.rankN&&p[i].effects.category==7){
			counter++;
		}
	}
	if(counter==1){
		flag=1;
		for(int i=0;i<=r7-1;++i){
			if(max==p[i].effects.rankO&&p[0].effects.rankN==p[i].effects.rankN&&p[i].effects.category==7){
				p[i].result=1;
			}else{
				p[i].result=2;
			}
		}
	}else if(counter>1){
			// Example: rankN 4,4,4 with rankO 6,6,2 and rankP 3,5,1 give max 6 with counter 2,
			// then secondMax 5 with counter 1, so the second entry wins.
			int secondMax=0;
			for(int i=0;i<=r7-1;++i){
				if(max==p[i].effects.rankO&&p[0].effects.rankN==p[i].effects.rankN&&secondMax<p[i].effects.rankP&&p[i].effects.category==7){
					secondMax=p[i].effects.rankP;
				}
			}
			counter=0;
			for(int i=0;i<=r7-1;++i){
				if(max==p[i].effects.rankO&&p[0].effects.rankN==p[i].effects.rankN&&secondMax==p[i].effects.rankP&&p[i].effects.category==7){
					counter++;
				}	
			}
			if(counter==1){
				flag=1;
				for(int i=0;i<=r7-1;++i){
					if(max==p[i].effects.rankO&&p[0].effects.rankN==p[i].effects.rankN&&secondMax==p[i].effects.rankP&&p[i].effects.category==7){
						p[i].result=1;
					}else{
						p[i].result=2;
					}
				} 
			}else{
				flag=0;
				for(int i=0;i<=r7-1;++i){
					if(max==p[i].effects.rankO&&p[0].effects.rankN==p[i].effects.rankN&&secondMax==p[i].effects.rankP&&p[i].effects.category==7){
						p[i].result=3;
					}else{
						p[i].result=2;
				
					}
				} 
			}
	}
}
}

/**
 * Category 6 has a single field; equal top rankM ties each of the r1 entries with that rankM and
 * category 6.
 */
public void rankByM(int r1){	sortByM();
	if(p[0].effects.rankM>p[1].effects.rankM){ 
		flag=1;
		p[0].result=1;
		for(int i=1;i<=r1-1;++i){
			p[i].result=2;
			
		}
	}else if (p[0].effects.rankM==p[1].effects.rankM){
			flag=0;
			for(int i=0;i<=r1-1;++i){
				if(p[0].effects.rankM==p[i].effects.rankM&&p[i].effects.category==6){
					p[i].result=3;
					
				}else{
					p[i].result=2;
					
					}
				}
		}  
}

/**
 * Sorts p[0..r1-1] ascending by category, swapping only on a strictly smaller value. Example:
 * 5,2,9 becomes 2,5,9. The parameter p shadows the field, but evaluateMatch passes the field
 * itself.
 */
public void sortByCategory(Stage []p,int r1){
	for(int i=0;i<=r1-1;++i){
		for(int j=i;j<=r1-1;++j){
			
			if(p[j].effects.category<p[i].effects.category){
				Stage h=p[j];
				p[j]=p[i];
				p[i]=h;
			}
		}
	}
}
/**
 * Category 8: cascade over rankQ, rankR and rankS; a full tie marks each of the r8 entries equal
 * to p[0] on all three, with no category check.
 */
public void rankByQRS(int r8){	
sortByQ();
	if(p[0].effects.rankQ>p[1].effects.rankQ){
	flag=1;
	p[0].result=1;
	for(int i=1;i<=r8-1;++i){
		p[i].result=2;
	}
	
}else if(p[0].effects.rankQ==p[1].effects.rankQ){
	sortByQR();
	if(p[0].effects.rankR>p[1].effects.rankR){
		flag=1;
		p[0].result=1;
		for(int i=1;i<=r8-1;++i){
			p[i].result=2;
		}
		
	}else if (p[0].effects.rankR==p[1].effects.rankR){
		sortByQRS();
		if(p[0].effects.rankS>p[1].effects.rankS){
			flag=1;
			p[0].result=1;
			for(int i=1;i<=r8-1;++i){
				p[i].result=2;
			}
			
		}else if(p[0].effects.rankS==p[1].effects.rankS){
			flag=0;
			for(int i=0;i<=r8-1;++i){
				if(p[0].effects.rankQ==p[i].effects.rankQ&&p[0].effects.rankR==p[i].effects.rankR&&p[0].effects.rankS==p[i].effects.rankS){
					p[i].result=3;
				}else{
					p[i].result=2;
				}
			}
		}
	}
}
}
/**
 * Category 10: the same cascade over rankX, rankY, rankZ, rankA and rankB, with sortByXY through
 * sortByXYZAB narrowing the group at each level.
 */
public void rankByXYZAB(int r9){	
		
	sortByX();
	if(p[0].effects.rankX>p[1].effects.rankX){
		flag=1;
		p[0].result=1;
		for(int i=1;i<=r9-1;++i){
			p[i].result=2;
		}
		
	}else if (p[0].effects.rankX==p[1].effects.rankX){
		sortByXY();
		if(p[0].effects.rankY>p[1].effects.rankY){
			flag=1;
			p[0].result=1;
			for(int i=1;i<=r9-1;++i){
				p[i].result=2;
			}
		}else if (p[0].effects.rankY==p[1].effects.rankY){
			sortByXYZ();
			if(p[0].effects.rankZ>p[1].effects.rankZ){
				flag=1;
				p[0].result=1;
				for(int i=1;i<=r9-1;++i){
					p[i].result=2;
				}
		}else if	(p[0].effects.rankZ==p[1].effects.rankZ){
			sortByXYZA();
			if(p[0].effects.rankA>p[1].effects.rankA){
				flag=1;
				p[0].result=1;
				for(int i=1;i<=r9-1;++i){
					p[i].result=2;
				}
			}else if (p[0].effects.rankA==p[1].effects.rankA){
					sortByXYZAB();
					if(p[0].effects.rankB>p[1].effects.rankB){
						flag=1;
						p[0].result=1;
						for(int i=1;i<=r9-1;++i){
							p[i].result=2;
						}
					}else if (p[0].effects.rankB==p[1].effects.rankB){
							flag=0;
							for(int i=0;i<=r9-1;++i){
								if(p[0].effects.rankX==p[i].effects.rankX&&p[0].effects.rankY==p[i].effects.rankY&&p[0].effects.rankZ==p[i].effects.rankZ&&p[0].effects.rankA==p[i].effects.rankA&&p[0].effects.rankB==p[i].effects.rankB){
									p[i].result=3;
								}else{
									p[i].result=2;
								}

							
					}
					
				}
			}
		}
	}
}
	

}
/**
 * Category 9: cascade over rankT, rankU, rankV and rankW; the first strict gap sets flag 1 and a
 * full tie sets it 0.
 */
public void rankByTUVW(int r2){	
		
	sortByT();
	if(p[0].effects.rankT>p[1].effects. rankT){
		flag=1;
		p[0].result=1;
		for(int i=1;i<=r2-1;++i){
			p[i].result=2;
		}
		
	}else if (p[0].effects.rankT==p[1].effects.rankT){
		sortByTU();
		if(p[0].effects.rankU>p[1].effects.rankU){
			flag=1;
			p[0].result=1;
			for(int i=1;i<=r2-1;++i){
				p[i].result=2;
			}
		}else if (p[0].effects.rankU==p[1].effects.rankU){
			sortByTUV();
			if(p[0].effects.rankV>p[1].effects.rankV){
				flag=1;
				p[0].result=1;
				for(int i=1;i<=r2-1;++i){
					p[i].result=2;
					}
			}else if (p[0].effects.rankV==p[1].effects.rankV){
					sortByTUVW();
					if(p[0].effects.rankW>p[1].effects.rankW){
						flag=1;
						p[0].result=1;
						for(int i=1;i<=r2-1;++i){
							p[i].result=2;
						}
					}else if (p[0].effects.rankW==p[1].effects.rankW){
							flag=0;
							for(int i=0;i<=r2-1;++i){
								if(p[0].effects.rankW==p[i].effects.rankW&&p[0].effects.rankV==p[i].effects.rankV&&p[0].effects.rankU==p[i].effects.rankU&&p[0].effects.rankT==p[i].effects.rankT){
									p[i].result=3;
								}else{                                   
									p[i].result=2;
								}

							  
					}
					
				}
			}
		}
	}
}

/**
 * Only pieceA and pieceB are cleared; the other seven pieces keep their tallies and ratios.
 * metaGame must have been set through the GameModel constructor.
 */
public void resetStats() {
			// Writes through metaGame rather than p, so pieceA and pieceB are cleared wherever
			// sorting has moved them in p. Only counts and rates change; result and initialSeat
			// keep their values.
			metaGame.pieceA.comparedCount=0;
			metaGame.pieceA.winCount=0;
			metaGame.pieceA.loseCount=0;
			metaGame.pieceA.tieCount=0;
			metaGame.pieceB.comparedCount=0;
			metaGame.pieceB.winCount=0;
			metaGame.pieceB.loseCount=0;
			metaGame.pieceB.tieCount=0;
			metaGame.pieceA.winRate=0.0F;
			metaGame.pieceA.loseRate=0.0F;
			metaGame.pieceA.tieRate=0.0F;
			metaGame.pieceB.winRate=0.0F;
			metaGame.pieceB.loseRate=0.0F;
			metaGame.pieceB.tieRate=0.0F;
}



}
