/*
 * Coroutine body that writes one boolean into a DataStore MutablePreferences, with the target key
 * chosen by index. Index 0 is crash reporting, 1 reactions allowed, 2 external content, 3
 * force-show recommendations dialog and 4 personalization; any other index is tracking enabled.
 * create copies the settings and flag into a new instance with the same index and stores the
 * preferences object it is given. invoke then runs that copy's invokeSuspend directly. The body is
 * a single set call with no suspension point.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PrefBoolWriteJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int index;
	
	public final SettingsRepository settings;
	/**
	 * Holds the MutablePreferences handed to create. invokeSuspend casts and writes into it, so it
	 * must be filled through create first.
	 */
	public Object value;
	/**
	 * The boolean that every branch writes, copied unchanged into each instance that create makes.
	 */
	public final boolean flag;
	

	/**
	 * i selects the preference key. Any value outside 0 to 4 writes the tracking key, and create
	 * turns such values into 5.
	 */
	public PrefBoolWriteJob(SettingsRepository settings, boolean value, Continuation completion, int i) {
		super(2, completion);
		this.index = i;
		this.settings = settings;

		this.flag = value;

	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		PrefBoolWriteJob job;
		switch (this.index) {

		    case 0:
		    	boolean value = this.flag;
		    	job = new PrefBoolWriteJob(this.settings, value, continuation, 0);
		        job.value = object;
		        return job;
		
		    case 1:
		    	value = this.flag;
		    	job = new PrefBoolWriteJob(this.settings, value, continuation, 1);
		        job.value = object;
		        return job;
		        
		    case 2:
		    	value = this.flag;
		    	job = new PrefBoolWriteJob(this.settings, value, continuation, 2);
		    	job.value = object;
		    	return job;
		    
		    case 3:
		    	value = this.flag;
		    	job = new PrefBoolWriteJob(this.settings, value, continuation, 3);
		    	job.value = object;
		    	return job;
		    
		    case 4:
		    	value = this.flag;
		    	job = new PrefBoolWriteJob(this.settings, value, continuation, 4);
		    	job.value = object;
		    	return job;
		    
		    default:
		    	value = this.flag;
				job = new PrefBoolWriteJob(this.settings, value, continuation, 5);
				job.value = object;
				return job;
        }
	  }

	
	@Override
	public final Object invoke(Object object, Object continuation) {
		
		int i = this.index;
		
		switch (i) {		    
			
			case 0:
			    return ((PrefBoolWriteJob)this.create((Object)(MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			
			case 1:
			    return ((PrefBoolWriteJob)this.create((Object)(MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			
			case 2:
			    return ((PrefBoolWriteJob)this.create((Object)(MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			
			case 3:
			    return ((PrefBoolWriteJob)this.create((Object)(MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
			
			case 4:
			    return ((PrefBoolWriteJob)this.create((Object)(MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
		
		    default:
			    return ((PrefBoolWriteJob)this.create((MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
		}
	  }

	
	@Override
	public final Object invokeSuspend(Object obj) {
		 switch (this.index) {

		    case 0: {
		    	MutablePreferences editor = (MutablePreferences) this.value;
		      	// The editor is read before the failure check, but nothing is written unless the
		      	// resume value is a success.
		      	ResultKt.throwOnFailure(obj);
			    // For example, a job built with index 0 and true sets the crash reporting key to
			    // true in the editor passed to invoke.
			    editor.set(this.settings.getCrashReportingEnabledPref(), this.flag);
			    return Unit.INSTANCE;
		    }
		    
		    case 1: {
		   		MutablePreferences editor = (MutablePreferences) this.value;
			    ResultKt.throwOnFailure(obj);
			    editor.set(this.settings.getReactionsAllowedPref(), this.flag);
			    return Unit.INSTANCE;
		   		}
		    
		    case 2: {
		   		MutablePreferences editor = (MutablePreferences) this.value;
		   		ResultKt.throwOnFailure(obj);
			    editor.set(this.settings.getExternalContentEnabledPref(), this.flag);
			    return Unit.INSTANCE;
			}
		    
		    case 3: {
		   		MutablePreferences editor = (MutablePreferences) this.value;
		   		ResultKt.throwOnFailure(obj);
			    editor.set(this.settings.getForceShowRecommendationsDialogPref(), this.flag);
			    return Unit.INSTANCE;
			}
		    case 4: {
		   		MutablePreferences editor = (MutablePreferences) this.value;
		   		ResultKt.throwOnFailure(obj);
				  editor.set(this.settings.getPersonalizationPref(), this.flag);
		          return Unit.INSTANCE;
				}
		 	default: {
		 		MutablePreferences editor = (MutablePreferences) this.value;
		 		ResultKt.throwOnFailure(obj);
				   // Any index outside 0 to 4 lands here, including negative ones.
				   editor.set(this.settings.getTrackingEnabledPref(), this.flag);
			       return Unit.INSTANCE;
				}}
		  }

}
