/*
 * Coroutine body that stores a string into DataStore MutablePreferences. Index 0 writes it under
 * the app version key, and any other index under the user id key. create copies the settings and
 * string into a same-index instance, turning any non-zero index into 1, and that instance keeps
 * the given editor. invoke runs that instance at once.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PrefStringWriteJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final int index;
	public final SettingsRepository settings;
	/**
	 * Written exactly as given; no null check is made on it here.
	 */
	public final String value;
	/**
	 * Filled by create; invokeSuspend casts it to MutablePreferences and writes into it.
	 */
	public Object editor;

	public PrefStringWriteJob(SettingsRepository settings, String id, Continuation completion, int i) {
		super(2, completion);
		this.index = i;
		this.settings = settings;
		this.value = id;
	}

	@Override
	public final Continuation create(Object object, Continuation continuation) {
		PrefStringWriteJob job;
		switch (this.index) {

		    case 0:
		    	String id = this.value;
		    	job = new PrefStringWriteJob(this.settings, id, continuation, 0);
		        job.editor = object;
		        return job;
		
		    default:
		    	id = this.value;
		    	job = new PrefStringWriteJob(this.settings, id, continuation, 1);
		        job.editor = object;
		        return job;
        }
	  }

	
	@Override
	public final Object invoke(Object object, Object continuation) {
		
		int i = this.index;
		
		switch (i) {		    
			
			case 0:
			    return ((PrefStringWriteJob)this.create((Object)(MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
		
		    default:
			    return ((PrefStringWriteJob)this.create((MutablePreferences)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
		}
	  }

	
	@Override
	public final Object invokeSuspend(Object obj) {
		 switch (this.index) {

		    case 0: {
		    	MutablePreferences editor = (MutablePreferences) this.editor;
			    // A failure in the resume value is rethrown before anything is written.
			    ResultKt.throwOnFailure(obj);
			    editor.set(this.settings.getAppVersionPref(), this.value);
			    return Unit.INSTANCE;
		    }
		    
		    default: {
		   		MutablePreferences editor = (MutablePreferences) this.editor;
			    ResultKt.throwOnFailure(obj);
			    // Any non-zero index reaches this branch, so the string is stored as the user id.
			    editor.set(this.settings.getUserIdPref(), this.value);
			    return Unit.INSTANCE;
		   		}
		 	}
	  }

}
