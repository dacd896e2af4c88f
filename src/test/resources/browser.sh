#!/bin/sh
# The browser that xdg-open starts during the tests ($BROWSER, set by Surefire): notes the link it was given.
echo "$1" > "$XDG_RUNTIME_DIR/opened-url"
