/*
 * Coroutine body that updates prompt counters and a flag in DataStore MutablePreferences, choosing
 * the operation by index. Indexes 0 and 1 increment the push-prompt and recommendations-prompt
 * app-open counts. Indexes 2 and 3 reset those same counts to 0. Any other index records that the
 * user has interacted with recommendations. create builds a same-index copy that holds the editor,
 * and invoke runs it straight away.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PrefCounterJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int index;
	public final SettingsRepository settings;
	/**
	 * Set only by create. invokeSuspend casts it to MutablePreferences, so it must be filled
	 * before the body runs.
	 */
	public Object editor;

	/**
	 * No value is captured; the index alone decides the operation. create maps any index outside 0
	 * to 3 to 4.
	 */
	public PrefCounterJob(SettingsRepository settings, Continuation completion, int i) {
		super(2, completion);
		this.index = i;
		this.settings = settings;

	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		PrefCounterJob job;
		switch (this.index) {
		    case 0:
		        job = new PrefCounterJob(this.settings, continuation, 0);
		        job.editor = obj;
		        return job;
		
		    case 1:
		        job = new PrefCounterJob(this.settings, continuation, 1);
		        job.editor = obj;
		        return job;

		    case 2:
		        job = new PrefCounterJob(this.settings, continuation, 2);
		        job.editor = obj;
		        return job;

		    case 3:
		    	job = new PrefCounterJob(this.settings, continuation, 3);
		    	job.editor = obj;
		    	return job;

		    default:
		    	job = new PrefCounterJob(this.settings, continuation, 4);
				job.editor = obj;
				return job;
        }
	  }

	
	@Override
	public final Object invoke(Object obj, Object obj2) {
		
		int i = this.index;
		
		switch (i) {		    
			case 0:
				return ((PrefCounterJob)create((Object)(MutablePreferences)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
			
			case 1:
				return ((PrefCounterJob)create((Object)(MutablePreferences)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
			
			case 2:
				return ((PrefCounterJob)create((Object)(MutablePreferences)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);

			case 3:
				return ((PrefCounterJob)create((Object)(MutablePreferences)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);

		    default:
				return ((PrefCounterJob)create((MutablePreferences)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
		}
	  }

	
	@Override
	public final Object invokeSuspend(Object obj) {
		int value;

		 switch (this.index) {
		 
		 	case 0: {
		 		
		 		MutablePreferences editor = (MutablePreferences) this.editor;
		 		ResultKt.throwOnFailure(obj);
		 		// A key that is not yet stored reads as null and counts from 0. So the first call
		 		// stores 1, and a stored 4 becomes 5.
		 		Integer v = (Integer) editor.get(this.settings.getPushPromptAppOpensPref());
		 	    
		 	    value = v != null ? v : 0;
		 	    Preferences.Key<Integer> key = this.settings.getPushPromptAppOpensPref();
			    // At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE, following Java int
			    // arithmetic.
			    editor.set(key, value + 1);

			    return Unit.INSTANCE;
		 	}
		 	
		 	case 1: {
		 		MutablePreferences editor = (MutablePreferences) this.editor;
		 		ResultKt.throwOnFailure(obj);
		 	    // The same read, increment and write as the push counter, applied to the
		 	    // recommendations key.
		 	    Integer v1 = (Integer) editor.get(this.settings.getRecommendationsPromptAppOpensPref());
		 	    
		 	    value = v1 != null ? v1 : 0;
		 	    editor.set(this.settings.getRecommendationsPromptAppOpensPref(), value + 1);
		 	    return Unit.INSTANCE;
	
		 	}
		 	
		 	case 2: {
		 		MutablePreferences editor = (MutablePreferences) this.editor;
		 		ResultKt.throwOnFailure(obj);
		 		
		 	    // The reset writes 0 whatever count is stored, and also when the key is missing.
		 	    editor.set(this.settings.getPushPromptAppOpensPref(), 0);
		 	    return Unit.INSTANCE;
		 	}
		 	
		 	case 3: {
		 		MutablePreferences editor = (MutablePreferences) this.editor;
		 		ResultKt.throwOnFailure(obj);
		 		
			    editor.set(this.settings.getRecommendationsPromptAppOpensPref(), 0);
			    return Unit.INSTANCE;
			}
		 	default: {
		 		MutablePreferences editor = (MutablePreferences) this.editor;
		 		ResultKt.throwOnFailure(obj);

			    // TRUE is written regardless of the current value, so repeated calls leave the
			    // flag as it is.
			    editor.set(this.settings.getHasEverInteractedWithRecommendationsPref(), Boolean.TRUE);
			    return Unit.INSTANCE;
			}}
		  }
	}
