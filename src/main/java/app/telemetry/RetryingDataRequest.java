/*
 * Sends a keyed data request, retries it on failure and caches the result for callers waiting on a
 * shared lock. A successful body is parsed as a JSON object whose entries become the parameter
 * map. That map is stored in the manager's response cache and passed to each non-null subminute
 * handler. It is then either signalled through the lock on the first attempt or handed to the
 * handler on a retry. A failure on the first attempt caches the manager's default parameters and
 * signals the lock. Unless the manager is stopped, up to five retries follow, each a new instance
 * made by the copy constructor.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import http.HttpResponse;
import org.json.JSONObject;

public final class RetryingDataRequest extends BaseRequest
{
  public final RequestManager manager;
  /**
   * Stays empty, with lock, sessionId and requestData keeping their defaults, unless the
   * constructor gets a handler, a non-empty cache key and non-empty request data.
   */
  public String key = "";
  public long sessionId = -1;
  /**
   * Number of retries made so far; 0 marks the original request, the only one whose result is
   * signalled through lock.
   */
  public int retryCount = 0;
  public HashMap responseParams = null;
  public String processor = "";
  public ResponseHandler handler = null;
  public Object lock = null;
  public String requestData = "";

  public RetryingDataRequest(RequestManager manager, String owner,
      ResponseHandler respHandler, Object lock, String cacheKey, String reqData, long sessionId)
  {
    this.manager = manager;
    super(owner, manager.logger);
    responseParams = new HashMap();
    if (respHandler != null)
    {
      handler = respHandler;
      if (handler instanceof KeyedDataHandler)
      {
        // Only a KeyedDataHandler supplies a processor; for any other handler it stays empty.
        processor = ((KeyedDataHandler) handler).processor;
      }
      if (cacheKey != null && (!cacheKey.isEmpty()))
      {
        if (reqData.isEmpty())
        {
          manager.logger.log('E', "(%s) There should be a valid URL string for retry", owner);
        }
        else
        {
          key = cacheKey;
          requestData = reqData;
          this.lock = lock;
          this.sessionId = sessionId;
        }
      }
      else
      {
        manager.logger.log('E', "(%s) There should be a valid key string for retry", owner);
      }
    }
    else
    {
      manager.logger.log('E', "(%s) There should be a data request handler interface",
          owner);
    }
  }

  // used for retry
  public RetryingDataRequest(RequestManager manager, String owner, ResponseHandler handler,
      RetryingDataRequest request)
  {
    this.manager = manager;
    super(owner, manager.logger);
    key = "";
    sessionId = -1;
    retryCount = 0;
    processor = "";
    responseParams = new HashMap();
    // State, including retryCount, is copied from the earlier request only when a handler is
    // given; otherwise the empty defaults set above remain.
    if (handler != null)
    {
      this.handler = handler;
      retryCount = request.retryCount;
      requestData = request.requestData;
      key = request.key;
      lock = request.lock;
      sessionId = request.sessionId;
      processor = request.processor;
    }
    else
    {
      manager.logger.log('E', "(%s) There should be data request handler interface", owner);
    }
  }

  @Override
  public final void onFailure(HttpResponse response, Exception e)
  {
    try
    {
      // Only the original attempt publishes the defaults, so threads waiting on lock get a result
      // while retries go on.
      if (retryCount == 0 && responseParams != null && handler != null)
      {
        // first request: fall back to the default parameters
        responseParams.clear();
        responseParams.putAll(manager.defaultParameters);
        CachedResponse cachedResponse = new CachedResponse(responseParams, handler);
        manager.responseCache.put(key, cachedResponse);
        synchronized (lock)
        {
          lock.notifyAll();
        }
      }
      if (manager.stopped)
      {
        // dont try
        return;
      }
      if (retryCount < 5)
      {
        // 30000000 / 1000 is 30000 ms, so the thread running onFailure blocks for 30 seconds
        // before each retry.
        Thread.sleep(30000000 / 1000);
        // The count rises before the copy is made, so the first retry carries 1; a request that
        // fails with a count of 5 starts no further retry.
        retryCount = retryCount + 1;
        if (manager.networkManager != null)
        {
          RetryingDataRequest retryRequest = new RetryingDataRequest(manager,
              manager.ownerName, handler, this);
          manager.currentRequest = new MeterRequest(manager.ownerName, retryRequest, 30000, 30000,
              false, manager.logger, manager.networkManager);
          manager.currentRequest.body = null;
          manager.currentRequest.method = "GET";
          // The copy already took requestData before this append, so each attempt sends the base
          // data with exactly one sendTime suffix and the Clock parameters.
          requestData += "&sendTime=" + Long.toString(Clock.currentTime())
              + Clock.urlParameters();

          manager.logger.log('I', "(%s) Retry(%s). Data request (%s)",
              manager.ownerName, retryCount, requestData);

          manager.currentRequest.send(manager.requestContext, requestData);
        }
        else
        {
          manager.logger
              .logWithCode(9,
                  'E',
                  "(%s) Could not retry. No request manager object",
                  manager.ownerName);
        }
      }
    }
    catch (UnsupportedOperationException e1)
    {
      // Any exception here, including an interrupted sleep, is logged with code 9 and ends the
      // retry chain.
      manager.logger
          .logException(
              e1,
              9,
              "(%s) UnsupportedOperationException while responding request. Failed setting result. %s",
              manager.ownerName, e1.getMessage());
    }
    catch (IllegalArgumentException e1)
    {
      manager.logger
          .logException(
              e1,
              9,
              "(%s) IllegalArgumentException while responding request. Failed setting result. %s",
              manager.ownerName, e1.getMessage());
    }
    catch (Exception e1)
    {
      manager.logger
          .logException(
              e1,
              9,
              "(%s) Error responding request. Failed setting result. %s",
              manager.ownerName, e1.getMessage());
    }
  }

  @Override
  public final void onResponse(String response, long responseSize, HttpResponse resp)
  {
    try
    {
      // -1 means no response object, so a null resp is treated like a failing status.
      int errorCode = -1;
      String originUrl = null;
      if (resp != null)
      {
        errorCode = resp.statusCode;
        originUrl = (String) resp.body;
      }
      // Example: status 200 or 204 goes on to parsing, while 301 or 500 calls onFailure with the
      // response.
      if (errorCode < 0 || errorCode >= 300)
      {
        onFailure(resp, null);
        return;
      }
      if (originUrl == null || originUrl.isEmpty())
      {
        onFailure(null, null);
        return;
      }
      JSONObject json = new JSONObject(originUrl);
      if (responseParams != null && handler != null)
      {
        responseParams.clear();
        // Each JSON key is read with getString, so the cleared map gets string values under the
        // JSON keys.
        Iterator<String> iter = json.keys();
        while (iter.hasNext())
        {
          String key = iter.next();
          String val = json.getString(key);
          this.responseParams.put(key, val);
        }
        CachedResponse cachedResponse = new CachedResponse(responseParams, handler);
        manager.responseCache.put(key, cachedResponse);
        // Create TSV event and then notify instance for notification queue
        for (DtvrSubminuteEventHandler subMinuteEventHandler
            : (ArrayList<DtvrSubminuteEventHandler>) manager.subminuteHandlers)
        {
          if (null != subMinuteEventHandler)
          {
            subMinuteEventHandler.handleTsvResponse(Clock.currentTime(), key, processor,
                sessionId, responseParams);
          }
        }
        // Callers waiting on lock were already released by the defaults from the first failure, so
        // a retried result goes straight to the handler.
        if (retryCount == 0)
        {
          synchronized (lock)
          {
            lock.notifyAll();
          }
        }
        else
        { // a retried response is handed to the handler directly
          handler.onDataReceived(responseParams);
        }
      }
      manager.logger
          .log('I',
              "(%s) : Data request response received and parsed (%s)",
              manager.ownerName, originUrl);
    }
    catch (Exception e)
    {
      // Parsing and handler errors also lead into onFailure and so into the retry path.
      onFailure(null, e);
    }
  }
}
