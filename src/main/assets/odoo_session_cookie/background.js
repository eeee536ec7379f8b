"use strict";
// Serves SessionCookieBridge: requests {action, id, ...} come over the app's native port "browser", and
// each gets the reply {id, ok} or {id, ok: false, error}.
const port = browser.runtime.connectNative("browser");
// The registration of the current boot JS, replaced by each setBootJs.
let bootScript = null;

const actions = {
  setCookie: (m) =>
    browser.cookies.set({ url: m.url, name: m.name, value: m.value, path: m.path }),
  runJs: async (m) => {
    const [tab] = await browser.tabs.query({ active: true });
    if (!tab) throw new Error("no active tab");
    await browser.tabs.executeScript(tab.id, { code: m.code });
  },
  setBootJs: async (m) => {
    if (bootScript) await bootScript.unregister();
    bootScript = null;
    bootScript = await browser.contentScripts.register({
      matches: ["<all_urls>"],
      js: [{ code: m.code }],
      runAt: "document_start",
    });
  },
};

port.onMessage.addListener(async (m) => {
  try {
    const action = actions[m.action];
    if (!action) throw new Error("unknown action: " + m.action);
    await action(m);
    port.postMessage({ id: m.id, ok: true });
  } catch (e) {
    port.postMessage({ id: m.id, ok: false, error: String((e && e.message) || e) });
  }
});

port.postMessage({ action: "ready" });
